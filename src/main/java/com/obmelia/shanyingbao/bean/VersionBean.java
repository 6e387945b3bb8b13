/*
 * BaseBean response describing a version: size, name, id and number, all held as strings in a
 * non-static inner Data class.
 */
package com.obmelia.shanyingbao.bean;

import java.io.Serializable;

public class VersionBean extends BaseBean implements Serializable {
    public Data data;
  public class Data implements Serializable{
      public String size;
      public String name;

      public String versionId;
      public String versionNo;
  }
}
