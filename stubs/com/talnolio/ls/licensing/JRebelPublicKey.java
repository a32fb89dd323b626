// Stand-in for the vendor's public key that checks JRebel licences. Its private half is made at
// class load and dropped, so no licence verifies against it.
package com.talnolio.ls.licensing;

import java.security.PublicKey;

public class JRebelPublicKey {
  private static final PublicKey key = StandInKeys.newPublicKey();

  public static PublicKey getKey() {
    return key;
  }
}
