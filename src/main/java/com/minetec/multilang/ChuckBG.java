/*
 * Shows a random Bulgarian fact from the BG table of the private SQLite database chuck.db and lets
 * the user share it. onCreate opens the database once and wires the listeners. The next button and
 * a tap on the text both run the same random query, update the TextView and copy the text into
 * lastFact. The Facebook image needs two taps: the first builds the FacebookConnect intent and
 * swaps in FacebookonListener, and later taps check connectivity and start that activity with
 * lastFact under "key". The options menu switches language, opens settings, shows an about dialog
 * or finishes, and onDestroy closes the database.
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

public class ChuckBG extends Activity {
  private final String DB_NAME = "chuck.db";
  /**
   * Opened in onCreate and closed in onDestroy; both fact listeners query it between those two
   * calls.
   */
  SQLiteDatabase myDB = null;
  /**
   * Text of the last fact loaded by either fact listener; it keeps its initial value until the
   * first load.
   */
  String lastFact = "";
  /**
   * Stays null until the first tap on the Facebook image creates it; FacebookonListener then
   * reuses it.
   */
  Intent intent;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mainbg);
  
final TextView text_bg = (TextView) findViewById(R.id.TextBG); 
    
 // The queries below only read the BG table, so the table must already exist in this file or
 // rawQuery throws.
 myDB = openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);
 
 final ImageView facebookButton = (ImageView)findViewById(R.id.facebookbut);
 facebookButton.setOnClickListener(new OnClickListener(){
     public void onClick(View v){
     // This first tap only prepares the intent and replaces this listener, so nothing opens until
     // the next tap.
     intent =new Intent(getApplicationContext(),FacebookConnect.class);
     facebookButton.setOnClickListener(FacebookonListener);    
     }
     });
 
  Button nextButton = (Button) findViewById(R.id.FactBG);  
  nextButton.setOnClickListener(new OnClickListener() {
  public void onClick(View v)
  {   
    // ORDER BY RANDOM() LIMIT 1 gives at most one row, so the loop runs once, or not at all on an
    // empty table, leaving the shown text unchanged.
    Cursor c = myDB.rawQuery("SELECT chuckbg FROM BG ORDER BY RANDOM() LIMIT 1", null);
        
        if (c.moveToFirst()) {
            do {
      String fact = c.getString(c.getColumnIndex("chuckbg"));
      text_bg.setText(fact);
      // Reading the text back from the view keeps lastFact equal to what is on screen.
      lastFact = (String) text_bg.getText();
      
      } while (c.moveToNext());
    }
        // Each click opens a new cursor, so it is closed here every time.
        c.close();
        
 }

  });
  
  Button sendButton = (Button) findViewById(R.id.Button03BG);
  sendButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v)
      {
        Intent i = new Intent(Intent.ACTION_SEND);
      i.setType("text/plain"); //плейн текст
      // Shares whatever the view shows, which before any load is the layout's own text.
      i.putExtra(Intent.EXTRA_TEXT, text_bg.getText());
      startActivity(Intent.createChooser(i, "Сподели ..."));
        
      }
  });

  text_bg.setOnClickListener(new OnClickListener() {
    public void onClick(View v)
    {             
      // Same query and update as the next button, so tapping the fact itself also loads another.
      Cursor c = myDB.rawQuery("SELECT chuckbg FROM BG ORDER BY RANDOM() LIMIT 1", null);
      
      if (c.moveToFirst()) {
          do {
    String fact = c.getString(c.getColumnIndex("chuckbg"));
    text_bg.setText(fact);
    
    
    lastFact = (String) text_bg.getText();
    
    } while (c.moveToNext());
  }
      c.close();
    }     
  });
 
  }

  //=========================== МЕНЮ ============================== 
      public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = new MenuInflater(this);
          inflater.inflate(R.layout.menu_bg, menu);
          return true; 

      }
      
          public boolean onOptionsItemSelected(MenuItem item) {
          // Every case, and any unmatched item, reaches the final return true, so all items count
          // as handled.
          switch (item.getItemId()) {
          case R.id.MENU_LANG_BG:
          {
                Intent myIntent = new Intent();
                myIntent.setClassName("com.minetec.multilang", "com.minetec.multilang.Lang");
                // Finishing first removes this screen from the back stack, so pressing back in
                // Lang does not return here.
                finish();
                startActivity(myIntent);
          break;
         }  
          case R.id.MENU_SETTINGS_BG:
          {
              // Unlike the language item, this keeps the activity alive, so the same fact is shown
              // on return.
              Intent settingsActivity = new Intent(getBaseContext(),SettingsBG.class); //извикваме други клас "Настройки" като Интент
              startActivity(settingsActivity); //стартираме го със startActivity
                 
        break;
        }
        case R.id.MENU_ABOUT_BG:
        {
           // A fresh dialog is built on each selection; being cancelable, the back key closes it
           // as well as the close button.
           final Dialog dialog = new Dialog(ChuckBG.this);
           dialog.setContentView(R.layout.custom_dialog_bg);
           dialog.setTitle("За програмата..."); 
           dialog.setCancelable(true);
           
          TextView text = (TextView) dialog.findViewById(R.id.TextView01);
          text.setText(Html.fromHtml("Тази програма беше готова в мига, <br />в който <b>Чък Норис</b> си помисли за нея.<br /> Той просто чакаше да станеш достоен <br />да си я инсталираш на телефона.<br /><br />"));
 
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
        case R.id.MENU_EXIT_BG:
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
        // Pairs with the open in onCreate.
        myDB.close();
    }
    
    /**
     * Sends lastFact, not the text currently shown.
     */
    private OnClickListener FacebookonListener = new OnClickListener() {
    // Reached only from the second tap on, after the first tap has created intent.
    public void onClick(View v){
    
        try{
        ConnectivityManager cMgr = (ConnectivityManager)v.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns null, so getState throws and the catch shows
        // "Connection refused" instead of "No connection available".
        NetworkInfo netInfo = cMgr.getActiveNetworkInfo();
    // Compares the state by name, so only CONNECTED launches; CONNECTING, for example, shows the
    // toast.
    if (netInfo.getState().toString().equals("CONNECTED")) 
        {intent.putExtra("key",lastFact);
            startActivity(intent);
        } else {
        Toast.makeText(getApplicationContext(),"No connection available" ,Toast.LENGTH_SHORT).show();}
    } catch(Exception e){
      Toast.makeText(getApplicationContext(),"Connection refused" ,Toast.LENGTH_SHORT).show();}
      
    }};
    
}
