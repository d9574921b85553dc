// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.config.GeneralConfig), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
