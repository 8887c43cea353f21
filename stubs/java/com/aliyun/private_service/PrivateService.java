// Stand-in for com.aliyun.private_service.PrivateService of the Aliyun Player SDK, which loads
// the key file for Aliyun's encrypted VOD streams. The stand-ins play and fetch plain URLs only,
// so there is no key to load.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {

    public static void initService(Context context, String keyFilePath) {
        // 没有加密视频，不需要密钥文件
    }
}
