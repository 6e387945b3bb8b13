package com.google.gson.jpush.a.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.j;
import com.google.gson.jpush.k;
import com.google.gson.jpush.a.ae;
import com.google.gson.jpush.a.af;
import com.google.gson.jpush.a.f;
import com.google.gson.jpush.b.a_2;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class q implements com.google.gson.jpush.am {
  final f a;
  private final j b;
  private final com.google.gson.jpush.a.s c;

  public q(f constructorConstructor, j fieldNamingPolicy, com.google.gson.jpush.a.s excluder) {
    this.a = constructorConstructor;
    this.b = fieldNamingPolicy;
    this.c = excluder;
  }

  static al access$2900(q factory, k context, Field field, a_2 fieldType) {
    com.google.gson.jpush.annotations.b_2 annotation =
        field.getAnnotation(com.google.gson.jpush.annotations.b_2.class);
    if (annotation != null) {
      al adapter = g.a(factory.a, context, fieldType, annotation);
      if (adapter != null) {
        return adapter;
      }
    }
    return context.a(fieldType);
  }

  private List<String> a(Field field) {
    j policy = this.b;
    com.google.gson.jpush.annotations.c annotation = field.getAnnotation(com.google.gson.jpush.annotations.c.class);

    List<String> fieldNames = new LinkedList<String>();
    if (annotation == null) {
      fieldNames.add(policy.a(field));
    } else {
      fieldNames.add(annotation.a());
      for (String alt : annotation.b()) {
        fieldNames.add(alt);
      }
    }

    return fieldNames;
  }

  private Map<String, t> a(
      k context, a_2<?> type, Class<?> raw) {
    Map<String, t> result = new LinkedHashMap<String, t>();
    if (raw.isInterface()) {
      return result;
    }

    Type declaredType = type.b();
    while (raw != Object.class) {
      for (Field field : raw.getDeclaredFields()) {
        boolean serialize = a(field, true);
        boolean deserialize = a(field, false);
        if (!serialize && !deserialize) {
          continue;
        }
        field.setAccessible(true);
        Type fieldType = com.google.gson.jpush.a.b_2.a(type.b(), raw, field.getGenericType());
        List<String> fieldNames = a(field);
        t previous = null;
        for (int i = 0, size = fieldNames.size(); i < size; ++i) {
          String name = fieldNames.get(i);
          if (i != 0) serialize = false; // only serialize the default name
          a_2 fieldToken = a_2.a(fieldType);
          boolean takesRawtypes = af.a((Type) fieldToken.a());
          t boundField = new r(this, name, serialize, deserialize, context,
              field, fieldToken, takesRawtypes);
          t replaced = result.put(name, boundField);
          if (previous == null) previous = replaced;
        }
        if (previous != null) {
          throw new IllegalArgumentException(declaredType
              + z + previous.g);
        }
      }
      type = a_2.a(com.google.gson.jpush.a.b_2.a(type.b(), raw, raw.getGenericSuperclass()));
      raw = type.a();
    }
    return result;
  }

  private boolean a(Field field, boolean serialize) {
    com.google.gson.jpush.a.s excluder = c;
    return !excluder.a(field.getType(), serialize) && !excluder.a(field, serialize);
  }

  @Override
  public final <T> al<T> a(k gson, a_2<T> type) {
    Class<? super T> raw = type.a();

    if (!Object.class.isAssignableFrom(raw)) {
      return null; // we don't handle primitives, and other minutia
    }

    ae<T> constructor = a.a(type);
    return new s<T>(constructor, a(gson, type, raw), (byte) 0);
  }

  private static final String z;

  // Decodes the obfuscated message text.
  static {
    char[] chars = "".toCharArray();
    int i = 0;
    do {
      int key;
      switch (i % 5) {
        case 0:
          key = 76;
          break;
        case 1:
          key = 63;
          break;
        case 2:
          key = 91;
          break;
        case 3:
          key = 10;
          break;
        default:
          key = 5;
          break;
      }
      chars[i] = (char) (key ^ chars[i]);
      i++;
    } while (i < chars.length);
    z = new String(chars).intern();
  }
}
