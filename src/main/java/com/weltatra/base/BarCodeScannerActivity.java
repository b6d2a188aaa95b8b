package com.weltatra.base;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import u.a.a.a.d;

public final class BarCodeScannerActivity extends BaseActivity implements u.a.a.b.c.b {
    public u.a.a.b.c scannerView;

    @Override
    public void m(u.a.a.b.b scanResult) {
        String rawData;
        if (scanResult != null) {
            rawData = scanResult.a;
        } else {
            rawData = null;
        }
        if (rawData == null || rawData.length() == 0 || rawData.length() < 16) {
            u.a.a.b.c scannerView2 = this.scannerView;
            if (scannerView2 != null) {
                scannerView2.z = this;
            }
            u.a.a.b.c scannerView3 = this.scannerView;
            if (scannerView3 != null) {
                d scannerDecoder = scannerView3.f;
                if (scannerDecoder != null) {
                    scannerDecoder.e();
                    return;
                }
                return;
            }
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("rawResult", rawData);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        u.a.a.a.a scannerView2 = this.scannerView;
        if (scannerView2 != null) {
            if (scannerView2.e != null) {
                scannerView2.f.f();
                d scannerDecoder = scannerView2.f;
                scannerDecoder.e = null;
                scannerDecoder.k = null;
                scannerView2.e.a.release();
                scannerView2.e = null;
            }
            HandlerThread handlerThread = scannerView2.i_3;
            if (handlerThread != null) {
                handlerThread.quit();
                scannerView2.i_3 = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        u.a.a.b.c scannerView2 = this.scannerView;
        if (scannerView2 != null) {
            scannerView2.setResultHandler(this);
        }
        u.a.a.a.a scannerView3 = this.scannerView;
        if (scannerView3 != null) {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // First back-facing camera, otherwise the last camera checked
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= numberOfCameras) {
                    break;
                }
                Camera.getCameraInfo(i2, cameraInfo);
                if (cameraInfo.facing == 0) {
                    i = i2;
                    break;
                }
                i = i2;
                i2++;
            }
            if (scannerView3.i_3 == null) {
                scannerView3.i_3 = new u.a.a.a.c(scannerView3);
            }
            u.a.a.a.c scanThread = scannerView3.i_3;
            new Handler(scanThread.getLooper()).post(new u.a.a.a.b(scanThread, i));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.scannerView = new u.a.a.b.c(this);
        if (getIntent().getBooleanExtra("isQr", false)) {
            u.a.a.b.c scannerView2 = this.scannerView;
            if (scannerView2 != null) {
                scannerView2.setFormats(kotlin.collections.ArraysKt.asList(new u.a.a.b.a[]{u.a.a.b.a.p}));
            }
        } else {
            u.a.a.b.c scannerView3 = this.scannerView;
            if (scannerView3 != null) {
                scannerView3.setFormats(kotlin.collections.ArraysKt.asList(new u.a.a.b.a[]{u.a.a.b.a.j}));
            }
        }
        setContentView(this.scannerView);
    }
}
