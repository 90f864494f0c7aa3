/*
 * Displays one local HTML page about encoder and decoder ICs in a WebView, with no other state or
 * interaction.
 */
package com.example.anas.electronics_tollbox;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.saulawa.anas.electronics_tollbox.R;

public final class  EncoderDecodercircuit extends AppCompatActivity {
    public WebView webView;
    public final WebView getWebView() {
        return this.webView;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_encoder_decodercircuit);
        this.setWebView(this.findViewById(R.id.webview));
        this.getWebView().loadUrl("file:///android_asset/webpages/encoderdecoderic.html");
    }
}
