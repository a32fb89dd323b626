// Stand-in for the vendor's public key that checks the signatures agents send. Its private half is
// made at class load and dropped, so every signature is refused.
package com.talnolio.ls.licensing;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;

public class JRebelToLicenseServer2PublicKey {
  private static final PublicKey key = StandInKeys.newPublicKey();

  public static boolean verify(String signed, byte[] signature) {
    if (signature == null) {
      return false;
    }
    try {
      Signature verifier = Signature.getInstance("SHA256withRSA");
      verifier.initVerify(key);
      verifier.update(signed.getBytes(StandardCharsets.UTF_8));
      return verifier.verify(signature);
    } catch (Exception e) {
      return false;
    }
  }
}
