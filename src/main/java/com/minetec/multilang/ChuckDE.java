/*
 * Shows a random German fact from the DE table of the private SQLite database chuck.db and lets
 * the user share it. onCreate opens the database and wires the listeners; the next button and a
 * tap on the text run the same random query, show the row and copy it into lastFact. The first tap
 * on the Facebook image only builds the FacebookConnect intent and installs FacebookonListener,
 * which on later taps checks the network and starts that activity with lastFact under "key". The
 * options menu switches language, opens settings, shows an about dialog or finishes, and onDestroy
 * closes the database opened in onCreate.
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

public class ChuckDE extends Activity {
  private final String DB_NAME = "chuck.db";
  /**
   * Shared by both fact listeners for the activity's lifetime, from onCreate to onDestroy.
   */
  SQLiteDatabase myDB = null;
  /**
   * Updated only when a fact loads, so it keeps its initial value before that.
   */
  String lastFact = "";
  /**
   * Null until the first tap on the Facebook image creates it.
   */
  Intent intent;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mainde);
  
final TextView text_de = (TextView) findViewById(R.id.TextDE); 
    
 myDB = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);
 
 final ImageView facebookButton = (ImageView)findViewById(R.id.facebookbut);
 facebookButton.setOnClickListener(new OnClickListener(){
     public void onClick(View v){
     // Nothing is launched on this tap; the swapped-in listener handles every later tap.
     intent =new Intent(getApplicationContext(),FacebookConnect.class);
     facebookButton.setOnClickListener(FacebookonListener);    
     }
     });
 
  Button nextButton = (Button) findViewById(R.id.FactDE);  
  nextButton.setOnClickListener(new OnClickListener() {
  public void onClick(View v)
  {   
    // LIMIT 1 means the loop body runs at most once; an empty table leaves the current text in
    // place.
    Cursor c = myDB.rawQuery("SELECT chuckde FROM DE ORDER BY RANDOM() LIMIT 1", null);
        
        if (c.moveToFirst()) {
            do {
      String fact = c.getString(c.getColumnIndex("chuckde"));
      text_de.setText(fact);
      // Reading back from the view keeps lastFact matching the screen.
      lastFact = (String) text_de.getText();
      
      } while (c.moveToNext());
    }
        // A new cursor is opened on every click, so each one is closed here.
        c.close();
        
 }
  });
  
  Button sendButton = (Button) findViewById(R.id.Button03DE);
  sendButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v)
      {
        Intent i = new Intent(Intent.ACTION_SEND);
      i.setType("text/plain");
      // Sends the text on screen, which can be the layout's default before any fact loads.
      i.putExtra(Intent.EXTRA_TEXT, text_de.getText());
      startActivity(Intent.createChooser(i, "Share ..."));
        
      }
  });

  text_de.setOnClickListener(new OnClickListener() {
    public void onClick(View v)
    {             
      // Duplicates the next button, so tapping the fact also shows another random one.
      Cursor c = myDB.rawQuery("SELECT chuckde FROM DE ORDER BY RANDOM() LIMIT 1", null);
      
      if (c.moveToFirst()) {
          do {
    String fact = c.getString(c.getColumnIndex("chuckde"));
    text_de.setText(fact);
    
    
    lastFact = (String) text_de.getText();
    
    } while (c.moveToNext());
  }
      c.close();
    }     
  });
 
  }

  //=========================== МЕНЮ ==============================
      public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = new MenuInflater(this);
          inflater.inflate(R.layout.menu_de, menu);
          return true; 

      }
      
          public boolean onOptionsItemSelected(MenuItem item) {
          // All cases, and unmatched items, end at return true.
          switch (item.getItemId()) {
          case R.id.MENU_LANG_DE:
          {
                Intent myIntent = new Intent();
                myIntent.setClassName("com.minetec.multilang", "com.minetec.multilang.Lang");
                // Finishing before the start drops this activity from the back stack, so back from
                // Lang does not reopen it.
                finish();
                startActivity(myIntent);
          break;
         }  
         case R.id.MENU_SETTINGS_DE:
          {
              // This activity stays open underneath, so the fact is still shown after settings
              // closes.
              Intent settingsActivity = new Intent(getBaseContext(),SettingsDE.class); //извикваме други клас "Настройки" като Интент
              startActivity(settingsActivity); //стартираме го със startActivity
                 
        break;
        }

        case R.id.MENU_ABOUT_DE:
        {
           // Built anew each time; cancelable means the back key dismisses it too.
           final Dialog dialog = new Dialog(ChuckDE.this);
           dialog.setContentView(R.layout.custom_dialog_de); 
           dialog.setTitle("Über das Programm....");
           dialog.setCancelable(true);
           
          TextView text = (TextView) dialog.findViewById(R.id.TextView01);
          text.setText(Html.fromHtml("Dieses Programm wurde bereits in dem <br />Moment die <b>Chuck Norris</b> darüber nachgedacht.<br /> Er wartete nur du würdig zu werden,<br />um sie herunterzuladen.<br />"));
 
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
        case R.id.MENU_EXIT_DE:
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
        // Closes the handle opened in onCreate.
        myDB.close();
    }
    /**
     * The extra carries lastFact, which only changes when a fact is loaded.
     */
    private OnClickListener FacebookonListener = new OnClickListener() {
    // Runs only after the first tap has replaced the image's listener and set intent.
    public void onClick(View v){
    
        try{
        ConnectivityManager cMgr = (ConnectivityManager)v.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; getState then throws and the catch shows "Connection
        // refused".
        NetworkInfo netInfo = cMgr.getActiveNetworkInfo();
    // Only the exact state name CONNECTED starts the activity; any other state shows the toast.
    if (netInfo.getState().toString().equals("CONNECTED")) 
        {intent.putExtra("key",lastFact);
            startActivity(intent);
        } else {
        Toast.makeText(getApplicationContext(),"No connection available" ,Toast.LENGTH_SHORT).show();}
    } catch(Exception e){
      Toast.makeText(getApplicationContext(),"Connection refused" ,Toast.LENGTH_SHORT).show();}
      
    }};
    
}
