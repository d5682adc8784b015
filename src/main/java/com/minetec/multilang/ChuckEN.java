/*
 * Shows a random English fact from the EN table of the private SQLite database chuck.db and lets
 * the user share it. onCreate opens the database, builds a first FacebookConnect intent and wires
 * the listeners; the next button and a tap on the text run the same random query and copy the
 * shown row into lastFact. The first tap on the Facebook image rebuilds the intent, stores the
 * current text and swaps in FacebookonListener, which on later taps checks the network and starts
 * the activity with lastFact. The options menu switches language, opens settings, shows an about
 * dialog or finishes, and onDestroy closes the database.
 */
package com.minetec.multilang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ChuckEN extends Activity {
  private final String DB_NAME = "chuck.db";
  /**
   * Lives from onCreate to onDestroy and serves both fact listeners.
   */
  SQLiteDatabase myDB = null;
  protected static final String TAG = null;
  /**
   * Set only when a fact loads; FacebookonListener sends it.
   */
  String lastFact = "";
  Intent intent;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mainen);
  
 final TextView text_en = (TextView) findViewById(R.id.TextEN); 
    
 myDB = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
 
 // Makes intent non-null from the start, though the first tap on the Facebook image replaces it
 // with a new one.
 intent =new Intent(getApplicationContext(),FacebookConnect.class);
 
 final ImageView facebookButton = (ImageView)findViewById(R.id.facebookbut);
 facebookButton.setOnClickListener(new OnClickListener(){
     public void onClick(View v){
     // No activity starts on this tap; only FacebookonListener launches one, on later taps.
     intent =new Intent(getApplicationContext(),FacebookConnect.class);
     facebookButton.setOnClickListener(FacebookonListener); 
     // Stores the text shown at the first tap. FacebookonListener later overwrites it with lastFact,
     // because putExtra replaces a value under the same key.
     intent.putExtra("key",text_en.getText());
     }
     });
 
  Button nextButton = (Button) findViewById(R.id.FactEN); 
  nextButton.setOnClickListener(new OnClickListener() {
  public void onClick(View v)
  {   
    // At most one random row comes back, so the loop runs once or, on an empty table, not at all
    // and the text stays as it was.
    Cursor c = myDB.rawQuery("SELECT chucken FROM EN ORDER BY RANDOM() LIMIT 1", null);
        
        if (c.moveToFirst()) {
            do {
      String fact = c.getString(c.getColumnIndex("chucken"));
      text_en.setText(fact);
      // Kept equal to the on-screen text by reading it back from the view.
      lastFact = (String) text_en.getText();
      
      } while (c.moveToNext());
    }
        // Each click opens its own cursor, so it is closed every time.
        c.close();
        
 }
  });
  
  Button sendButton = (Button) findViewById(R.id.Button03EN);
  sendButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v)
      {
        Intent i = new Intent(Intent.ACTION_SEND);
      i.setType("text/plain");
      // Shares the text on screen, which before any load is the layout's default.
      i.putExtra(Intent.EXTRA_TEXT, text_en.getText());
      startActivity(Intent.createChooser(i, "Share ..."));
        
      }
   });
  
  
  text_en.setOnClickListener(new OnClickListener() {
    public void onClick(View v)
    {             
      // Same query as the next button, so tapping the fact itself loads another.
      Cursor c = myDB.rawQuery("SELECT chucken FROM EN ORDER BY RANDOM() LIMIT 1", null);
      
      if (c.moveToFirst()) {
          do {
    String fact = c.getString(c.getColumnIndex("chucken"));
    text_en.setText(fact);
    lastFact = (String) text_en.getText();
    
    } while (c.moveToNext());
  }
      c.close();
    }     
  });
 
  }
  //=========================== МЕНЮ ==============================
      public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = new MenuInflater(this);
          inflater.inflate(R.layout.menu_en, menu);
          return true; 

      }
      
          public boolean onOptionsItemSelected(MenuItem item) {
          // Every case, and any other item, ends at return true.
          switch (item.getItemId()) {
          case R.id.MENU_LANG_EN:
          {
                Intent myIntent = new Intent();
                myIntent.setClassName("com.minetec.multilang", "com.minetec.multilang.Lang");
                // Finishing first removes this screen from the back stack, so back from Lang does
                // not come here.
                finish();
                startActivity(myIntent);
          break;
         }  
          case R.id.MENU_SETTINGS_EN:
          {
              // Leaves this activity running, so the same fact is still shown on return.
              Intent settingsActivity = new Intent(getBaseContext(),SettingsEN.class); //извикваме други клас "Настройки" като Интент
              startActivity(settingsActivity); //стартираме го със startActivity
                 
        break;
        }
        case R.id.MENU_ABOUT_EN:
        {
           // A new dialog each time; cancelable lets the back key close it as well as the close
           // button.
           final Dialog dialog = new Dialog(ChuckEN.this);
           dialog.setContentView(R.layout.custom_dialog_en); 
           dialog.setTitle("About the program....");
           dialog.setCancelable(true);
           
          TextView text = (TextView) dialog.findViewById(R.id.TextView01);
          text.setText(Html.fromHtml("This application was ready in the <br />moment which <b>Chuck Norris</b><br /> thought about it.<br />He just waited you to become<br />worthy to download it.<br /><br />"));
 
          ImageButton fb = (ImageButton) dialog.findViewById(R.id.fb);
          fb.setOnClickListener(new OnClickListener() { 
            public void onClick(View v) {
            Uri uri = Uri.parse("http://www.facebook.com/pages/Example-Page/100000000000000");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
          }});
          
          Button close = (Button) dialog.findViewById(R.id.close);
          close.setOnClickListener(new OnClickListener() { 
            public void onClick(View v) {
              dialog.dismiss();
          }});
          
           dialog.show(); 
            
          break;
        }
        case R.id.MENU_EXIT_EN:
        {
            finish(); 
            
          break;
        }
      }
          return true;
      }
    
    protected void onPause() {
        super.onPause(); // Always call the superclass method first
    }
    protected void onResume() {
        super.onResume(); // Always call the superclass method first
    }
    protected void onDestroy() {
        super.onDestroy();
        // Matches the open in onCreate.
        myDB.close();
    }
    
    /**
     * Sends lastFact rather than the current text.
     */
    private OnClickListener FacebookonListener = new OnClickListener() {
    // Handles the second and later taps on the Facebook image.
    public void onClick(View v){
    
        try{
        ConnectivityManager cMgr = (ConnectivityManager)v.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null with no active network; getState then throws and the catch shows
        // "Connection refused".
        NetworkInfo netInfo = cMgr.getActiveNetworkInfo();
    // Only the state named CONNECTED launches; states such as CONNECTING show "No connection
    // available".
    if (netInfo.getState().toString().equals("CONNECTED")) 
        {intent.putExtra("key",lastFact);
            startActivity(intent);
        } else {
        Toast.makeText(getApplicationContext(),"No connection available" ,Toast.LENGTH_SHORT).show();}
    } catch(Exception e){
      Toast.makeText(getApplicationContext(),"Connection refused" ,Toast.LENGTH_SHORT).show();}
      
    }};
    
}
