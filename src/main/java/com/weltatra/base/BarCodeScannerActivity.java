/*
 * Opens a ZBar camera view limited to one barcode format and hands the first acceptable scan back
 * to the launching screen. onCreate picks QR codes when the intent's isQr extra is true and I25
 * otherwise. onResume registers this activity as the result handler and starts the camera, and
 * onPause stops it. handleResult either resumes the preview for another try or returns the text
 * under rawResult with RESULT_OK and finishes.
 */
package com.weltatra.base;

import android.content.Intent;
import android.os.Bundle;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class BarCodeScannerActivity extends BaseActivity implements ZBarScannerView.ResultHandler {
    /**
     * Null until onCreate runs; every lifecycle method checks it before touching the camera.
     */
    public ZBarScannerView scannerView;

    @Override
    public void handleResult(Result scanResult) {
        String rawData;
        if (scanResult != null) {
            rawData = scanResult.getContents();
        } else {
            rawData = null;
        }
        // A null result and any content under 16 characters are both rejected. For example, a
        // 14-character read resumes scanning, while a 16-character read is returned.
        if (rawData == null || rawData.length() == 0 || rawData.length() < 16) {
            ZBarScannerView scannerView2 = this.scannerView;
            if (scannerView2 != null) {
                // Too short for a card code: keep scanning
                scannerView2.resumeCameraPreview(this);
            }
            return;
        }
        Intent intent = new Intent();
        // The caller reads the scanned text from the rawResult extra.
        intent.putExtra("rawResult", rawData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        ZBarScannerView scannerView2 = this.scannerView;
        if (scannerView2 != null) {
            // Releases the camera whenever the activity leaves the foreground; onResume starts it
            // again.
            scannerView2.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZBarScannerView scannerView2 = this.scannerView;
        if (scannerView2 != null) {
            scannerView2.setResultHandler(this);
            // First back-facing camera, otherwise the last camera checked
            scannerView2.startCamera();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is created and its format set before setContentView, so the format is in place
        // before onResume starts the camera.
        this.scannerView = new ZBarScannerView(this);
        // A missing isQr extra counts as false, so I25 is the default format.
        if (getIntent().getBooleanExtra("isQr", false)) {
            ZBarScannerView scannerView2 = this.scannerView;
            if (scannerView2 != null) {
                scannerView2.setFormats(java.util.Collections.singletonList(BarcodeFormat.QRCODE));
            }
        } else {
            ZBarScannerView scannerView3 = this.scannerView;
            if (scannerView3 != null) {
                // The kids' card barcode: in the obfuscated naming that gave QRCODE the letter p,
                // I25 had j
                scannerView3.setFormats(java.util.Collections.singletonList(BarcodeFormat.I25));
            }
        }
        setContentView(this.scannerView);
    }
}
