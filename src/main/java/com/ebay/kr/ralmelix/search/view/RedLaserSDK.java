package com.ebay.kr.ralmelix.search.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.redlasersdk.BarcodeResult;
import com.ebay.redlasersdk.BarcodeScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Scanner screen built on BarcodeScanActivity. Callers choose symbologies through boolean extras
 * named by the *_KEY constants, and any key left out is off.
 */
public class RedLaserSDK extends BarcodeScanActivity {
  public static String UPCE_KEY = "do_upce";

  public static String EAN8_KEY = "do_ean8";
  public static String EAN13_KEY = "do_ean13";

  public static String STICKY_KEY = "do_sticky";
  public static String QRCODE_KEY = "do_qrcode";
  public static String CODE128_KEY = "do_code128";
  public static String CODE39_KEY = "do_code39";
  public static String CODE93_KEY = "do_code93";
  public static String DATAMATRIX_KEY = "do_datamatrix";
  public static String RSS14_KEY = "do_rss14";
  public static String ITF_KEY = "do_itf";

  private TextView instructionView = null;
  private TextView guidanceView = null;
  private TextView statusView = null;

  private View scanAreaView = null;
  private Display display = null;

  private boolean multiScan = false;

  private boolean inRange = false;

  @Override
  public void onCreate( Bundle bundle ) {
    // The base onCreate sets up the camera scanner, so a failure there ends the activity at once.
    // The return stops the layout and extras code from running on a finished activity.
    try
    {
      // Done in the try/catch in case the device is incompatible
      // with the scanner
      super.onCreate( bundle );
    }catch( Throwable e ) {
      Toast.makeText( this, "죄송합니다. 해당 디바이스에서는 지원하지 않는 기능입니다.", Toast.LENGTH_SHORT ).show();
      // The device is incompatible
      finish();
      return;
    }

    setContentView( R.layout.redlaser );

    Intent intent = (Intent)getIntent();
    Bundle extras = intent.getExtras();

    // Every symbology defaults to false, so an intent with none of these extras enables no
    // symbology.
    this.enabledTypes.setUpce( extras.getBoolean( UPCE_KEY, false ) );
    this.enabledTypes.setEan8( extras.getBoolean( EAN8_KEY, false ) );
    this.enabledTypes.setEan13( extras.getBoolean( EAN13_KEY, false ) );
    
    this.enabledTypes.setQRCode( extras.getBoolean( QRCODE_KEY, false ) );
    this.enabledTypes.setCode128( extras.getBoolean( CODE128_KEY, false ) );
    this.enabledTypes.setCode39( extras.getBoolean( CODE39_KEY, false ) );
    this.enabledTypes.setCode93( extras.getBoolean( CODE93_KEY, false ) );

    this.enabledTypes.setDataMatrix( extras.getBoolean( DATAMATRIX_KEY, false ) );
    this.enabledTypes.setITF( extras.getBoolean( ITF_KEY, false ) );
    this.enabledTypes.setRSS14( extras.getBoolean( RSS14_KEY, false ) );
    this.enabledTypes.setSticky( extras.getBoolean( STICKY_KEY, false ) );

    // disable the notifications panel when user is in this activity
    // by making the activity fullscreen

    this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );

    // dynamically resize the scan area view to be size we want

    WindowManager wm = (WindowManager)getSystemService( Context.WINDOW_SERVICE );
    display = wm.getDefaultDisplay();
    scanAreaView = findViewById( R.id.scanArea );
    // The scan area is three quarters of the screen width and a third of its height. For example,
    // 720x1280 gives 540x422.
    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams((int)(display.getWidth() * 0.75f), (int)(display.getHeight() * 0.33f));
    layout.gravity = Gravity.CENTER;
    scanAreaView.setLayoutParams(layout);

    multiScan = false;

    // With "intent_multi_scan" set, detections no longer end the activity (see
    // onScanStatusUpdate).
    if (this.getIntent().getBooleanExtra("intent_multi_scan", false)) {
      multiScan = true;
    }

    guidanceView = (TextView)this.findViewById( R.id.guidanceText );
	instructionView = (TextView)this.findViewById( R.id.instructionText );
	statusView = (TextView)this.findViewById( R.id.statusText );
			
	  // Only the QR flag picks the hint, so any mix that includes QR shows the QR text.
	  if(this.enabledTypes.getQRCode()){
		  instructionView.setText("QRCode를 자동으로 인식합니다.");
	  }else{
		  instructionView.setText("바코드를 자동으로 인식합니다.");
	  }
		
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onError (int error) {
    Log.d( "RLSampleScannerActivity", "Received an error from the Camera." );
  }

  /**
   * Called with a status map from the scanner. Each key is optional and is checked for null before
   * use.
   */
  @Override
  protected void onScanStatusUpdate( Map<String, Object> AVStatusDictionary ) {

    // Check FoundBarcodes Object
    Set<BarcodeResult> foundBarcodes = (Set<BarcodeResult>)AVStatusDictionary.get( "FoundBarcodes" );
    if (foundBarcodes != null &&
        foundBarcodes.size() > 0 )
    {
      // AV has detected barcode(s)

        if( !multiScan )
        {
          // The first non-empty result set ends scanning unless multi-scan was requested.
          this.doneScanning();
        }
    }

    // Check InRange Object
    Boolean currentInRange = (Boolean)AVStatusDictionary.get( "InRange" );
    // The background is swapped only when InRange flips, not on every update.
    if (currentInRange != null &&
        inRange != currentInRange.booleanValue())
    {
      // If we have a new value for InRange

      // Update our inRange flag
      inRange = currentInRange.booleanValue();

      if( inRange )
      {
        // Code is InRange
        scanAreaView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.green_circle ));
      }
      else
      {
        // Code is not InRange
        scanAreaView.setBackgroundDrawable( this.getResources().getDrawable( R.drawable.white_circle ) );
      }
    }

    // Check Guidance Object
    Integer guidance = (Integer) AVStatusDictionary.get("Guidance");
    // A missing Guidance clears the text. Values other than 1 and 2 leave the previous text in
    // place.
    if (guidance == null) {

      // guidance is null
      guidanceView.setText("");

    } else if (guidance.intValue() == 1) {
      
      // Retrieve the instructional text from our strings.xml
      // You can use this as a hint for the end user how
      // to fix the issue
    	guidanceView.setText(this.getResources().getText(R.string.guidanceClose));

    } else if (guidance.intValue() == 2) {

      // Show the partially read barcode
    	String theBarcodeString = ((BarcodeResult) AVStatusDictionary.get("PartialBarcode")).barcodeString;
    	guidanceView.setText(theBarcodeString);
    }
    
 // Get an AV Preview image
    
    if (AVStatusDictionary.get( "CameraSnapshot" ) != null) {

    // Each snapshot overwrites the same PreviewCapture.jpg, so only the latest frame is kept on
    // disk.
    byte[] previewImage = ((byte[]) AVStatusDictionary.get("CameraSnapshot"));

    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

      try {
        // See if we can write to the external drive,
        // SD Card location depends on the myriad of Android devices
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/com.ebay.rlsample/files");
        folder.mkdirs();
        File sdImageMainDirectory = new File(folder, "PreviewCapture.jpg");

        // Open an OutputStream, assumes you don't care if the file already exists
        FileOutputStream out = new FileOutputStream( sdImageMainDirectory, false );
        try {
          // Write the preview image to disk
          out.write(previewImage, 0, previewImage.length);
        } finally {
          // Close
          out.close();
        }

      } catch( IOException exception ) {
        // Something went wrong
        exception.printStackTrace();
      }
    }

  }
  }

/**
 * Tells the base scanner to run in portrait.
 */
@Override
  public String getOrientationSetting()
  {
    return "orientationPortrait";
  }
}
