// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (social share SDK).
package com.umeng.socialize.bean;

/**
 * Share platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
