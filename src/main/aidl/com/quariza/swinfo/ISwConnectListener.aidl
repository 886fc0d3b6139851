package com.quariza.swinfo;

interface ISwConnectListener {
    void onStatus(boolean status);
}
