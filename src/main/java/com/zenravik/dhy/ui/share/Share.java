package com.zenravik.dhy.ui.share;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public interface Share {

    /**
     * Shares a page of the mini program appletId to a WeChat chat; id names what the page shows.
     */
    void shenShareApplets(IWXAPI api, String appletId, String title, String description, String imageUrl, String id);
}
