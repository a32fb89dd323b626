package com.talnolio.ls.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IpUtil {
  private static final Logger logger = LoggerFactory.getLogger(IpUtil.class);

  /**
   * An IPv4 address sent over IPv6 ("::ffff:10.0.0.1") becomes plain "10.0.0.1", and a zone suffix
   * ("%eth0") is dropped. Other IPv6 addresses take their full form ("::1" becomes
   * "0:0:0:0:0:0:0:1"); anything else is returned as given.
   */
  public static String normalizeAddress(String address) {
    if (address == null) {
      return null;
    }
    String ip = address.replaceFirst("%.*$", "");
    try {
      if (ip.contains(":")) {
        return InetAddress.getByName(ip).getHostAddress();
      }
    } catch (UnknownHostException e) {
      logger.debug("Can't parse address {}", address);
    }
    return ip;
  }

  /**
   * The mask is an IPv4 range such as "10.0.0.0/8"; the network and broadcast addresses count as
   * inside. A malformed mask or an address that is not IPv4 is outside.
   */
  public static boolean isInSubnet(String ip, String subnetMask) {
    try {
      SubnetUtils subnet = new SubnetUtils(subnetMask.trim());
      subnet.setInclusiveHostCount(true);
      return subnet.getInfo().isInRange(ip);
    } catch (RuntimeException e) {
      logger.debug("Can't match {} against subnet {}", ip, subnetMask);
      return false;
    }
  }

  public static boolean isInSubnets(String ip, List<String> subnetMasks) {
    for (String subnetMask : subnetMasks) {
      if (isInSubnet(ip, subnetMask)) {
        return true;
      }
    }
    return false;
  }
}
