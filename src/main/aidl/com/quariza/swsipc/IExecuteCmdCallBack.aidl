package com.quariza.swsipc;

interface IExecuteCmdCallBack {
    void onResult(boolean success, String stdout, String stderr);
}
