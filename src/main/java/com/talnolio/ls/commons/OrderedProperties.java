/*
 * A parallel key list, kept up to date by put, putAll and remove, drives keys(), list and store
 * instead of the hash order. list prints bare key=value lines, the text ActivationStore signs, so
 * equal content in equal order always lists the same. store writes a date comment and escaped
 * key=value lines in ISO-8859-1, escaped with escape so that Properties.load reads them back.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.util.FindBugsSuppressWarnings;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

// Properties that keep their keys in insertion order when listed and stored
@SuppressWarnings("serial")
class OrderedProperties extends Properties {

  private static final long SERIAL_VERSION_UID = 1L;
  @FindBugsSuppressWarnings(value = "SE_TRANSIENT_FIELD_NOT_RESTORED")
  private final transient List<Object> keys = new ArrayList<Object>();
  
  @Override
  public synchronized Enumeration<Object> keys() {
    return Collections.enumeration(keys);
  }

  @Override
  public synchronized Object remove(Object key) {
    keys.remove(key);
    return super.remove(key);
  }

  @Override
  public synchronized Object put(Object key, Object value) {
    // Putting an existing key again keeps its first position; only new keys are appended.
    if(!containsKey(key)) keys.add(key);
    return super.put(key, value);
  }

  @Override
  public void list(PrintWriter putLn) {
    // Unlike Properties.list, no header line is printed and long values are not cut, so the output
    // depends only on the keys and values in order.
    for (Object key : keys) {
      putLn.println(key + "=" + get(key));
    }
  }
  
  @Override
  public void store(OutputStream out, String header)
      throws IOException {
    BufferedWriter awriter;
    awriter = new BufferedWriter(new OutputStreamWriter(out, "8859_1"));
    // The header argument is ignored; the first line is always "#" followed by the current date.
    awriter.write("#" + new Date().toString());
    awriter.newLine();
    synchronized (this) {
      // The raw casts assume String keys and values; any other type throws ClassCastException
      // here.
      for (String key : (List<String>) (List) keys) {
        String val = (String) get(key);
        key = escape(key, true);
        val = escape(val, false);
        awriter.write(key + "=" + val);
        awriter.newLine();
      }
    }
    awriter.flush();
  }
  
  @Override
  public synchronized void putAll(Map<?, ?> t) {
    for (Object key : t.keySet()) {
      // Presence is checked before super.putAll, so keys already held keep their position.
      if(!containsKey(key)) keys.add(key);
    }
    super.putAll(t);
  }
  
  /**
   * Keys escape every space; values escape only a leading one, so load does not trim it away as
   * whitespace.
   */
  private String escape(String raw, boolean escapeSpace) {
    int len = raw.length();
    // For strings longer than Integer.MAX_VALUE / 2 the doubling overflows to a negative number,
    // which is replaced by Integer.MAX_VALUE.
    int bufLen = len * 2;
    if (bufLen < 0) {
      bufLen = Integer.MAX_VALUE;
    }
    StringBuilder outBuffer = new StringBuilder(bufLen);

    for (int x = 0; x < len; x++) {
      char aChar = raw.charAt(x);
      // Handle common case first, selecting largest block that
      // avoids the specials below
      if ((aChar > 61) && (aChar < 127)) {
        if (aChar == '\\') {
          outBuffer.append('\\');
          outBuffer.append('\\');
          continue;
        }
        outBuffer.append(aChar);
        continue;
      }
      switch (aChar) {
      case ' ':
        if (x == 0 || escapeSpace) {
          outBuffer.append('\\');
        }
        outBuffer.append(' ');
        break;
      case '\t':
        outBuffer.append('\\');
        outBuffer.append('t');
        break;
      case '\n':
        outBuffer.append('\\');
        outBuffer.append('n');
        break;
      case '\r':
        outBuffer.append('\\');
        outBuffer.append('r');
        break;
      case '\f':
        outBuffer.append('\\');
        outBuffer.append('f');
        break;
      // load treats these as key separators or comment starts, so each gets a backslash.
      case '=': // Fall through
      case ':': // Fall through
      case '#': // Fall through
      case '!':
        outBuffer.append('\\');
        outBuffer.append(aChar);
        break;
      default:
        if ((aChar < 0x0020) || (aChar > 0x007e)) {
          outBuffer.append('\\');
          outBuffer.append('u');
          outBuffer.append(toHexDigit((aChar >> 12) & 0xF));
          outBuffer.append(toHexDigit((aChar >> 8) & 0xF));
          outBuffer.append(toHexDigit((aChar >> 4) & 0xF));
          outBuffer.append(toHexDigit(aChar & 0xF));
        } else {
          outBuffer.append(aChar);
        }
      }
    }
    return outBuffer.toString();
  }

  /**
   * The mask keeps the index within 0 to 15.
   */
  private static char toHexDigit(int value) {
    return HEX_DIGITS[value & 0xF];
  }

  private static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3',
      '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
}
