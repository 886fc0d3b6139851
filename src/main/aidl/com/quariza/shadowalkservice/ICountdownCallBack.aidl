package com.quariza.shadowalkservice;

interface ICountdownCallBack {
    void onCountdown(String tag, boolean isFinish, int count);
}
