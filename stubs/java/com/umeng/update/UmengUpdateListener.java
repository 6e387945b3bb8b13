// Stand-in for the Umeng update SDK (com.umeng.update): status 0 has an update, 1 none,
// 2 no Wi-Fi for a Wi-Fi-only check or no answer from the server.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
