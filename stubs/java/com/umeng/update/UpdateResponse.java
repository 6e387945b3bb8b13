// Stand-in for the Umeng update SDK (com.umeng.update): the newest version the server offers.
package com.umeng.update;

public class UpdateResponse {
    public boolean hasUpdate;
    public String version, updateLog, target_size, path;
}
