// Stand-in for the vendor's private key that signs leases for agents. It signs with a key pair
// made at start and held only in memory; agents don't trust it, and no key is committed.
package com.talnolio.ls.licensing;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

public class LicenseServer2ToJRebelPrivateKey {
  private static final PrivateKey key = StandInKeys.newKeyPair().getPrivate();

  public static byte[] sign(byte[] data) {
    try {
      Signature signer = Signature.getInstance("SHA256withRSA");
      signer.initSign(key);
      signer.update(data);
      return signer.sign();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
