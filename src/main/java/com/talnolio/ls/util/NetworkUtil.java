/*
 * Reads the machine's network interfaces to pick a primary MAC address, test for a given address,
 * list addresses for display, and decide whether host names point at this machine. MAC addresses
 * appear in two text forms: the Arrays.toString form of signed bytes such as "[0, 28, -62, 1, 2,
 * 3]", which primaryMacAddress returns and hasMacAddress compares, and colon hex such as
 * "00:1c:c2:01:02:03", which normalizeMac produces through formatMac. Failures from the network
 * API are logged and become null, false or an empty result.
 */
package com.talnolio.ls.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Call;
import play.mvc.Http;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class NetworkUtil {
  private static final Logger log = LoggerFactory.getLogger(NetworkUtil.class);
  private static final String octetRegex = "\\s*([-]?\\d{1,3})\\s*";
  private static final String arrayRegex =
    String.format("^\\[%s,%s,%s,%s,%s,%s\\]$",
                  octetRegex, octetRegex, octetRegex, octetRegex, octetRegex, octetRegex);
  private static final Pattern arrayPattern = Pattern.compile(arrayRegex);
  /**
   * The array order sets the rank in primaryMacAddress, so index 0 ("eth") is best; names matching
   * no prefix rank 100 and null names 200.
   */
  static final String[] interfacePrefixes = {"eth", "en", "wlan", "wireless", "rai", "apcli", "br", "lo", "vbox"};

  public static String primaryMacAddress() {
    try {
      List<NetworkInterface> interfaces = listInterfaces();
      // The unsorted copy is kept so the original order can be restored when sorting does not put
      // an Ethernet interface first.
      NetworkInterface[] originalInterfaces = interfaces.toArray(new NetworkInterface[interfaces.size()]);
      Collections.sort(interfaces,new Comparator<NetworkInterface>() {

        @Override
        public int compare(NetworkInterface o1, NetworkInterface o2) {
         return interfaceRank(o1) - interfaceRank(o2);
        }
        
        private int interfaceRank(NetworkInterface ni) {
          if(ni == null) return 200;
          String name = ni.getName();
          if(name == null) return 200;
          name = name.toLowerCase(Locale.US);
          for(int i=0;i<interfacePrefixes.length;i++)  {
            if(name.startsWith(interfacePrefixes[i])) {
              return i;
            }
          }
          return 100;
        }
        
      });
      
      // The prefix ranking is used only when it puts an eth or en interface first; otherwise, as
      // when [lo0, wlan0] sorts to [wlan0, lo0], the enumeration order is searched.
      if(!interfaces.isEmpty() && !isEthernet(interfaces.get(0))) {
        interfaces.clear();
        Collections.addAll(interfaces, originalInterfaces);
      }
      
      // The first interface with a non-empty hardware address wins; null means none had one or an
      // exception occurred.
      for (NetworkInterface networkInterface : interfaces) {
        byte[] macBytes = networkInterface.getHardwareAddress();
        if (macBytes != null && macBytes.length > 0) {
          String mac = Arrays.toString(macBytes);
          return mac;
        }
      }
      return null;
    } catch (Exception e) {
      log.debug("Must be a virtual machine", e);
      return null;
    }
  }

  @Nonnull
  private static List<NetworkInterface> listInterfaces() throws SocketException {
    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
    if (interfaces == null) {
      return Collections.emptyList();
    }
    return Collections.list(interfaces);
  }

  @Nonnull
  private static String formatMac(@Nullable byte[] mac) {
    StringBuilder out = new StringBuilder(20);
    if (mac == null) {
      out.append("null");
    } else {
      for (byte b : mac) {
        if (out.length() > 0) {
          out.append(':');
        }
        // Masking with 0xFF makes the byte unsigned before hex conversion, so -62 gives "c2"
        // rather than a negative value; single digits are padded, so 1 gives "01".
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() < 2) {
          out.append('0');
        }
        out.append(s);
      }
    }
    return out.toString();
  }

  @Nonnull
  public static String normalizeMac(@Nonnull String text) {
    // Only text matching six bracketed, comma-separated numbers of up to three digits is
    // converted; any other text comes back unchanged.
    Matcher m = arrayPattern.matcher(text.trim());
    if (m.matches()) {
      try {
        byte[] mac = new byte[6];
        for (int i = 0; i < 6; i++) {
          // The cast keeps the low eight bits, so 200 becomes -56 and prints "c8", and 300 wraps
          // to 44 and prints "2c".
          mac[i] = (byte) Integer.parseInt(m.group(i + 1));
        }
        return formatMac(mac);
      } catch (Exception e) {
        return text;
      }
    } else {
      return text;
    }
  }
  
  private static boolean isEthernet(NetworkInterface ni) {
    if(ni == null) return false;
    String name = ni.getName();
    if(name == null) return false;
    name = name.toLowerCase(Locale.US);
    return name.startsWith("eth") || name.startsWith("en");
  }

  /**
   * Walks the interfaces depth first with a stack of enumerations: each visited interface pushes
   * its subinterfaces, so they are listed before its next sibling, and an exhausted enumeration is
   * popped. Only 6-byte addresses are written, one "name (display name):\tmac" line each, and an
   * error on one interface is logged without stopping the walk.
   */
  public static StringBuilder describeInterfaces() {
    StringBuilder result = new StringBuilder(512);
    Deque<Enumeration<NetworkInterface>> stack = new ArrayDeque<Enumeration<NetworkInterface>>();
    try {
      List<NetworkInterface> interfaces = listInterfaces();
      if (interfaces.isEmpty()) {
        log.warn("There is not any detected network interface on the machine");
        return result;
      }

      stack.push(Collections.enumeration(interfaces));
    } catch (Exception e) {
      log.error("Can't get network interfaces", e);
      return result;
    }

    while (!stack.isEmpty()) {
      if (stack.peek().hasMoreElements()) {
        NetworkInterface ni = stack.peek().nextElement();

        try {
          byte[] macBytes = ni.getHardwareAddress();
          if (macBytes != null && macBytes.length == 6) {
            if (result.length() > 0) {
              result.append('\n');
            }
            result.append(ni.getName())
              .append(" (").append(ni.getDisplayName()).append("):\t")
              .append(formatMac(macBytes));
          }
        } catch (Exception e) {
          log.error("Can't get hardware addresses for a network interface", e);
        }

        try {
          Enumeration<NetworkInterface> subInterfaces = ni.getSubInterfaces();
          stack.push(subInterfaces);
        } catch (Exception e) {
          log.error("Can't get subinterfaces", e);
        }
      } else {
        stack.pop();
      }
    }

    return result;
  }

  /**
   * Compares against the Arrays.toString form, so a colon-hex string from normalizeMac never
   * matches.
   */
  public static boolean hasMacAddress(String mac) {
    try {
      List<NetworkInterface> interfaces = listInterfaces();
      for (NetworkInterface networkInterface : interfaces) {
        byte[] macBytes = networkInterface.getHardwareAddress();
        if (macBytes != null && macBytes.length > 0) {
          String arrStr = Arrays.toString(macBytes);
          if (arrStr.equals(mac)) {
            return true;
          }
        }
      }
    } catch (Exception e) {
      log.info("Must be a virtual machine", e);
    }
    return false;
  }

  @Nonnull
  static List<String> parseHostList(String hosts) {
    if (StringUtils.isBlank(hosts)) {
      return Collections.emptyList();
    }

    List<String> hostList = new ArrayList<String>();
    // Separators are any run of commas, semicolons and whitespace. A trailing port of two or more
    // digits not starting with 0 is dropped, so "a:8080, b;c" gives [a, b, c], while "a:8" keeps
    // its suffix.
    String[] split = hosts.split("[,;\\s]+");
    for (String host : split) {
      hostList.add(host.split(":[1-9]\\d+$", 2)[0]);
    }
    return hostList;
  }

  public static boolean anyHostIsLocal(String hosts) {
    for (String host : parseHostList(hosts)) {
      try {
        // getByName may do a DNS lookup, so this can block; names that fail to resolve are logged
        // and skipped.
        InetAddress hostAddress = InetAddress.getByName(host);
        if (!isLocalInterfaceAddress(hostAddress)) {
          continue;
        }
        return true;
      } catch (UnknownHostException e) {
        log.info("UnknownHostException : [" + host + "]", e);
      }
    }
    return false;
  }

  public static String buildAbsoluteUrl(Call call) {
    // Setting the rebel.ls.host system property overrides the request host and makes the URL plain
    // http for that host; without it the current request supplies the host.
    String hostname = System.getProperty("rebel.ls.host");

    if (StringUtils.isBlank(hostname)) {
      return call.absoluteURL(Http.Context.current().request());
    } else {
      return call.absoluteURL(false, hostname);
    }
  }

  private static boolean isLocalInterfaceAddress(InetAddress hostAddress) {
    // Wildcard and loopback addresses count as local without querying interfaces; any other
    // address is local when some interface is bound to it.
    if (hostAddress.isAnyLocalAddress() || hostAddress.isLoopbackAddress()) {
      return true;
    }
    try {
      return NetworkInterface.getByInetAddress(hostAddress) != null;
    } catch (SocketException e) {
      return false;
    }
  }

}
