package com.google.gson.jpush.c;

import com.google.gson.jpush.a.a.h;
import com.google.gson.jpush.a.u;

final class b_2 extends u {
  private static final String[] z;

  // Decodes the obfuscated message parts.
  static {
    final String[] encoded = {"", "", "", ""};
    final String[] decoded = new String[4];
    for (int n = 0; n < encoded.length; n++) {
      final char[] chars = encoded[n].toCharArray();
      int i = 0;
      do {
        int key;
        switch (i % 5) {
          case 0:
            key = 5;
            break;
          case 1:
            key = 87;
            break;
          case 2:
            key = 32;
            break;
          case 3:
            key = 97;
            break;
          default:
            key = 89;
            break;
        }
        chars[i] = (char) (key ^ chars[i]);
        i++;
      } while (i < chars.length);
      decoded[n] = new String(chars).intern();
    }
    z = decoded;
  }

  @Override public final void a(a_2 reader) {
    if (reader instanceof h) {
      ((h) reader).o();
      return;
    }
    int token = reader.i;
    if (token == 0) {
      token = a_2.access$3100(reader);
    }
    if (token == 13) {
      reader.i = 9;
    } else if (token == 12) {
      reader.i = 8;
    } else if (token == 14) {
      reader.i = 10;
    } else {
      throw new IllegalStateException(new StringBuilder(z[3]).append(reader.f()).append(z[0]).append(a_2.access$3200(reader)).append(z[2]).append(reader.u()).append(z[1]).append(reader.q()).toString());
    }
  }
}
