/*
 * Pairs a file to upload with the name it is sent under.
 */
package com.obmelia.shanyingbao.bean;

import java.io.File;

public class UploadFileBean {
    public String fileName;
    public File file;
}
