// Stand-in (not the vendor's): makes the key pairs that stand in for the vendor's licence keys.
// Each pair is made when its class loads and lives only in memory; no key is written anywhere.
package com.talnolio.ls.licensing;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

final class StandInKeys {
  private StandInKeys() { }

  static KeyPair newKeyPair() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      return generator.generateKeyPair();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The private half is dropped at once, so nothing can sign for this key. */
  static PublicKey newPublicKey() {
    return newKeyPair().getPublic();
  }
}
