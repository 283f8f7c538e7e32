/*
 * Shows a list of six numerology readings. Picking one swaps in a second layout that derives a
 * result from a stored birth date and looks up a text for it in string-array resources. The date
 * is kept in default shared preferences under "mDate" as "month / day / year". The date dialog
 * writes it, and calculateDateSum parses it into the digit array mDataFull1 and the fields myDay,
 * myMonth and myYear. Back returns from a reading to the list, and the admob helper is asked for a
 * banner each time either layout is set.
 */
package net.torvono.numerology;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends Activity {

	private admob mAdmob;
	private SharedPreferences mPrefs;
	
	private ListView myListView;
	private ArrayList<String> mTypesArray;
	/**
	 * Position of the tapped list row; startSelect's switch maps 0 to 5 to the readings in the
	 * order mTypesArray is filled, so the two must stay in step.
	 */
	private int mCurrentDivination;
	private TextView mtvSelectType;
	private TextView mtvYourDate;
	private TextView mtvYourSum;
	/**
	 * Pattern for the default date, giving e.g. "06 / 15 / 2005"; calculateDateSum splits on " /
	 * ", so this separator must match the one onDateSet writes.
	 */
	private SimpleDateFormat mdformat;

	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 and 2 are the cases onOptionsItemSelected switches on.
        menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.vote)); 
        menu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.more_apps)); 
        return true; 
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case 1: {
           	Intent in = new Intent(Intent.ACTION_VIEW);
    		in.setData(Uri.parse("market://details?id=net.torvono.numerology"));
    		startActivity(in);
       	    return true;  
        }
        case 2: {
        	Intent in = new Intent(Intent.ACTION_VIEW);
    		in.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
    		startActivity(in);
            return true;
        }
	}
	// Any other id is reported as unhandled.
	return false;
    }
	
    @Override
    public void openOptionsMenu() {
        Configuration config = getResources().getConfiguration();
        // On screens reported larger than "large", the configuration's size is set to large only
        // while super.openOptionsMenu() runs and is then restored, so the superclass sees at most
        // a large screen.
        if((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)       
                > Configuration.SCREENLAYOUT_SIZE_LARGE){
            int originalScreenLayout = config.screenLayout;
            config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
            super.openOptionsMenu();
            config.screenLayout = originalScreenLayout;
        } else {
            super.openOptionsMenu();
        }
		
    }
	
	  @Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        super.onCreate(savedInstanceState);
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	       
			
	        // requestWindowFeature has to run before any content view is set, which first happens
	        // later in startApp.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	        
	        // The order of these six titles defines the list positions later read as
	        // mCurrentDivination.
	        mTypesArray = new ArrayList<String>();
	        mTypesArray.add(getResources().getString(R.string.individualCard));
	        mTypesArray.add(getResources().getString(R.string.planet));
	        mTypesArray.add(getResources().getString(R.string.keyYears));
	        mTypesArray.add(getResources().getString(R.string.soulnumber));
	        mTypesArray.add(getResources().getString(R.string.fatenumber));
	        mTypesArray.add(getResources().getString(R.string.today));
	        
	        // Created before startApp because calculateDateSum writes into its eight slots and
	        // every reading reads them.
	        mDataFull1 = new int[8];
	        
	        
	        
	        // loadA must come before any startBannerAds call, since it stores the activity whose
	        // layout holds the banner.
	        mAdmob=new admob();
	        mAdmob.loadA(MainActivity.this);
	        
	        mdformat = new SimpleDateFormat("MM / dd / yyyy");
	
	        mPrefs = PreferenceManager
	                .getDefaultSharedPreferences(getBaseContext());
	        
	        startApp(); //load interface
	    
	 }
//--------------------------- Main menu ----------------------------	 
	 private boolean ismainmenu = true;
	 void startApp(){
		 // Marks the list screen so onBackPressed exits instead of rebuilding it.
		 ismainmenu =true;
		 setContentView(R.layout.activity_main);
		 
		 mtvSelectType = findViewById(R.id.tvSelectType);
		 mtvSelectType.setText(getResources().getString(R.string.Explaine));
		 
		 mtvYourDate = findViewById(R.id.tvYourDate);
		 mtvYourDate.setText(getResources().getString(R.string.playerDate));

		 tvDate = findViewById(R.id.tvDate);
		 Calendar c = Calendar.getInstance();
		 String formattedDate = mdformat.format(c.getTime());
		 // Shows the stored date, or today's date formatted with mdformat when none has been
		 // picked yet.
		 tvDate.setText(mPrefs.getString("mDate",formattedDate));
		 
		 // Called after setContentView because the helper finds the banner view in the layout just
		 // set.
		 mAdmob.startBannerAds();
		 
	
	// load listview with all divinations	 
		 myListView = findViewById(R.id.mylistview);
	     myListView.setOnItemClickListener
		    (new AdapterView.OnItemClickListener() { 
		    	@Override			
		    	public void onItemClick(
				AdapterView<?> av, View v,int position,
				long id)	
		    	{
		    		// Hides the soft keyboard if some view holds focus before the layout is
		    		// replaced.
		    		View vw=getCurrentFocus();
		    		
		    		if(vw!=null){
		    			InputMethodManager imm=(InputMethodManager) MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
		    			imm.hideSoftInputFromWindow(vw.getWindowToken(), 0);
		    		}
		    		mCurrentDivination =position;
		    		startSelect();
		    	}})
		         ;
	     // add to listview divinations names
		 ArrayAdapter<String>  myAdapter;
		 myAdapter = new ArrayAdapter<String> (this, 
		   R.layout.my_list_item, mTypesArray);
		 myListView.setAdapter(myAdapter);
	 		
	 }
//--------------------------- run a divination ----------------------------	 
	 private int i=0;
	 private int[] mDataFull1;  // players date
	 private int[] mDataFull2;  // date of todays
	 private int mDataSum1=0;
	 
	 private TextView tvDate; //date picker
	 /**
	  * Builds the screen for the chosen reading; calculateDateSum must run before the switch, as
	  * it is where mDataFull1, myDay, myMonth and myYear are set from the stored date or today's
	  * date.
	  */
	 public void startSelect(){
		 ismainmenu =false;
		 setContentView(R.layout.selector_layout);
		 
		 mAdmob.startBannerAds();
		

// get names of fields
		 TextView tvName = findViewById(R.id.tvName);
		 mtvYourDate = findViewById(R.id.tvYourDate);
		 mtvYourDate.setText(getResources().getString(R.string.playerDate));
		 Calendar c = Calendar.getInstance(); 
		 String yourData = mdformat.format(c.getTime());
		 tvDate = findViewById(R.id.tvDate);
		 tvDate.setText(mPrefs.getString("mDate",yourData));
		 mtvYourSum = findViewById(R.id.tvYourSum);
		 // The digit-sum working shown here is overwritten at the end by the chosen reading's own
		 // working in answer.
		 mtvYourSum.setText(calculateDateSum (mPrefs.getString("mDate",yourData))); //if exist prefereneses date use it
		 
	     TextView tvAnswer = findViewById(R.id.tvAnswer);
	     
// set answer in TextView
	     String answer="";
	     
	     switch (mCurrentDivination){
		 //------- Individ card ------
		 case 0:{
			 tvName.setText(getResources().getString(R.string.individualCard));
			   //sum of numbers
			  i =0;
			  int a=0;
			  // Adds all eight date digits, e.g. 15/06/2005 gives 1+5+0+6+2+0+0+5 = 19.
			  while(i<8){
	        	 a +=mDataFull1[i];
	        	 i++;
			  }
			  // Sums above 36 lose 36 so they fit individualArray; 29/09/1999 gives 48, and 48-36
			  // = 12 selects index 11.
			  if(a>36){
			   answer=getResources().getString(R.string.sum) + " " + a + "\n" + 
					  mDataFull1[0] + "+" + mDataFull1[1] + "+" + mDataFull1[2] + "+" + mDataFull1[3] + "+" +
					  mDataFull1[4] + "+" + mDataFull1[5] + "+" + mDataFull1[6] + "+" + mDataFull1[7]+ " = " + a + "-36 = " + (a-36);
			   a -=36;
			  }else{
			   answer=getResources().getString(R.string.sum) + " " + a + "\n" + 
			    mDataFull1[0] + "+" + mDataFull1[1] + "+" + mDataFull1[2] + "+" + mDataFull1[3] + "+" +
			    mDataFull1[4] + "+" + mDataFull1[5] + "+" + mDataFull1[6] + "+" + mDataFull1[7]+ " = " + a;
			  }

				// Entry a-1 is read, so a sum of 19 selects index 18.
				tvAnswer.setText(getResources().getStringArray(R.array.individualArray)[a-1]);
	     		break;
	     	}
	      //------- planets sum ------
	      case 1:{
				// Uses only the two day digits; a sum below 10 indexes planetsArray directly.
				tvName.setText(getResources().getString(R.string.planet));
			    // sum of numbers				
			    if(mDataFull1[0]+mDataFull1[1]<10){
			    	answer=getResources().getString(R.string.sum) + " " + (mDataFull1[0]+mDataFull1[1]) + "\n" + 
							 mDataFull1[0] + "+" + + mDataFull1[1]+ " = " + (mDataFull1[0]+mDataFull1[1]);
			    	tvAnswer.setText(getResources().getStringArray(R.array.planetsArray)[(mDataFull1[0]+mDataFull1[1])-1]);
			    }else{
			    	// A two-digit sum is reduced once by adding its tens and units: day 29 gives
			    	// 2+9 = 11, then 1+1 = 2, read at index 1.
			    	int a = (mDataFull1[0]+mDataFull1[1])/10;
			    	int b = (mDataFull1[0]+mDataFull1[1])%10;
			    	answer=getResources().getString(R.string.sum) + " " + (a+b) + "\n" + 
							 mDataFull1[0] + "+" + + mDataFull1[1]+ " = " + (mDataFull1[0]+mDataFull1[1])+ " = " + a + "+" + b + " = " + (a+b);
			    	tvAnswer.setText(getResources().getStringArray(R.array.planetsArray)[(a+b)-1]);
			    }				
				break;
			}			
	      //------- keys years ------	
	      case 2:{
	    	   tvName.setText(getResources().getString(R.string.keyYears));

	    	   int [] a = new int[6];
	    	   
	    	   // The product of day, month and year is split into six digits, one per twelve-year
	    	   // period; each chain of % ends in %10 and so yields one digit, while a[0] is the
	    	   // whole quotient by 100000. Example: 15*6*2005 = 180450 gives 1, 8, 0, 4, 5, 0.
	    	   a[0] = (myDay*myMonth*myYear)/100000;
	    	   a[1] = (myDay*myMonth*myYear)/10000 % 10;
	    	   a[2] = (myDay*myMonth*myYear)/1000%100%10;
	    	   a[3] = (myDay*myMonth*myYear)/100%1000%100%10;
	    	   a[4] = (myDay*myMonth*myYear)/10%10000%1000%100%10;
	    	   a[5] = (myDay*myMonth*myYear)%100000%10000%1000%100%10;

	    	   answer=myDay + " * " + myMonth + " * " + myYear+ " = " + (myDay*myMonth*myYear);	    	   
	    	   
	    	   // Each digit indexes keyYearsArray directly, zero included, for the periods myYear
	    	   // to myYear+12 and so on up to myYear+72.
	    	   tvAnswer.setText(myYear + " - " + (myYear+12) + ":\n" + getResources().getStringArray(R.array.keyYearsArray)[a[0]] + "\n\n" + 
	    			   (myYear+12) + " - " + (myYear+24) + ":\n" + getResources().getStringArray(R.array.keyYearsArray)[a[1]] + "\n\n" + 
	    			   (myYear+24) + " - " + (myYear+36) + ":\n" + getResources().getStringArray(R.array.keyYearsArray)[a[2]] + "\n\n" + 
	    			   (myYear+36) + " - " + (myYear+48) + ":\n" + getResources().getStringArray(R.array.keyYearsArray)[a[3]] + "\n\n" + 
	    			   (myYear+48) + " - " + (myYear+60) + ":\n" + getResources().getStringArray(R.array.keyYearsArray)[a[4]] + "\n\n" + 
	    			   (myYear+60) + " - " + (myYear+72) + ":\n" + getResources().getStringArray(R.array.keyYearsArray)[a[5]]);
				break;
	      }
	      //------- Soul number  ------  	 
	      case 3:{
	    	  tvName.setText(getResources().getString(R.string.soulnumber));

	    	 	    	  
	    	  answer = "" + myDay;
	    	   // The day itself picks the entry, so day 15 reads index 14.
	    	   tvAnswer.setText(getResources().getStringArray(R.array.soulNumberArray)[myDay-1]);
	    	  break;
	      }
	      //------- Fate number ------  	 
	      case 4:{
	    	   tvName.setText(getResources().getString(R.string.fatenumber));
	    	   //sum of numbers
			  i =0;
			  int a=0;
			  while(i<8){
	        	 a +=mDataFull1[i];
	        	 i++;
			  }
			   // sum of numbers				
			    if(a>9){
			    	answer=getResources().getString(R.string.sum) + "\n" + 
							 mDataFull1[0] + "+" + + mDataFull1[1] + "+" + + mDataFull1[2] + "+" + + mDataFull1[3] + "+" + + mDataFull1[4] + "+" + + mDataFull1[5] + "+" + + mDataFull1[6] + "+" + + mDataFull1[7] + " = " + a ;
			    			  
	    			// Adds tens and units until one digit remains, e.g. 19 becomes 1+9 = 10, then
	    			// 1+0 = 1; for sums below 100 this is the repeated digit sum.
	    			while(a>9){
	    				int b_10 = a/10;
	    				int b = a%10;
	    				a =b+b_10;
	    				answer += "\n" + b_10 +  "+" + b + " = " + a;
	    			}
			    }else{
			    	answer=getResources().getString(R.string.sum) + " " + a+ "\n" + 
							 mDataFull1[0] + "+" + + mDataFull1[1] + "+" + + mDataFull1[2] + "+" + + mDataFull1[3] + "+" + + mDataFull1[4] + "+" + + mDataFull1[5] + "+" + + mDataFull1[6] + "+" + + mDataFull1[7] + " = " + a ;
			    }	
				// The reduced single digit is read at index a-1.
				tvAnswer.setText(getResources().getStringArray(R.array.fateNumberArray)[a-1]);
	    	   break;
	      }
	      //------- Today ------ 	 
	      case 5: {
	    	   tvName.setText(getResources().getString(R.string.today));
	    	   // get players date	    	  
	    	   answer = mPrefs.getString("mDate",yourData) + " + " + yourData + "\n\n";
	    	   
	    	   //sum of numbers
			  i =0;
			  int a=0;
			  while(i<8){
	        	 a +=mDataFull1[i];
	        	 i++;
			  }
			   			   // sum of numbers				
			    if(a>9){
			    	answer += getResources().getString(R.string.sum) + "\n" + 
							 mDataFull1[0] + "+" + + mDataFull1[1] + "+" + + mDataFull1[2] + "+" + + mDataFull1[3] + "+" + + mDataFull1[4] + "+" + + mDataFull1[5] + "+" + + mDataFull1[6] + "+" + + mDataFull1[7] + " = " + a ;
			    			  
	    			while(a>9){
	    				int b_10 = a/10;
	    				int b = a%10;
	    				a =b+b_10;
	    				answer += "\n" + b_10 +  "+" + b + " = " + a;
	    			}
			    }else{
			    	answer += getResources().getString(R.string.sum) + " " + a+ "\n" + 
							 mDataFull1[0] + "+" + + mDataFull1[1] + "+" + + mDataFull1[2] + "+" + + mDataFull1[3] + "+" + + mDataFull1[4] + "+" + + mDataFull1[5] + "+" + + mDataFull1[6] + "+" + + mDataFull1[7] + " = " + a ;
			    }	
			    
	    	   // Saves the birth date's reduced sum before today's sum is built.
	    	   int d =a;		//first date's sum	
	    	   
			  // calculate second date
			  CurrentDateExp();
			  
			   //get today's sum	
				  i =0;
				  // Sums today's eight digits, which CurrentDateExp has just written into
				  // mDataFull2.
				  int b=0;
				  while(i<8){
		        	 b +=mDataFull2[i];
		        	 i++;
				  }
				  
				  // more sum transformations 
				  if(b>9){
				    	answer += "\n\n" +
						  mDataFull2[0] + "+" + + mDataFull2[1] + "+" + + mDataFull2[2] + "+" + + mDataFull2[3] + "+" +mDataFull2[4] + "+" + + mDataFull2[5] + "+" + + mDataFull2[6] + "+" + + mDataFull2[7] + 
						  " = " + b ;			  
						while(b>9){
						int b_10 = b/10;
						int rem = b%10;
						b =rem+b_10;
						answer += "\n" + b_10 +  "+" + rem + " = " + b;
						}
				  }else{
				    	answer += "\n\n" + b + "\n" +
								  mDataFull2[0] + "+" + + mDataFull2[1] + "+" + + mDataFull2[2] + "+" + + mDataFull2[3] + "+" +mDataFull2[4] + "+" + + mDataFull2[5] + "+" + + mDataFull2[6] + "+" + + mDataFull2[7] + 
								  " = " + b ;		   	    	
				  }			  

				//--- get today's sum	   
	    	   // d first sum	b second sum
	    	   answer += "\n\n" + d +  " + " + b + " = " + (d+b);
	    	   // The two reduced sums are added and reduced again: a birth sum of 1 plus 1 for
	    	   // 01/01/2024 (digit sum 10, reduced to 1) gives 2, read at index 1 of todayArray.
	    	   d += b;
				while(d>9){
					b = d/10;
					int rem = d%10;
					d =rem+b;
					answer += "\n" + b +  "+" + rem + " = " + d;
				}  
						    	   
	    	   tvAnswer.setText(getResources().getStringArray(R.array.todayArray)[d-1]);
	    	   
	    	   break;
	      }
	      //------- any other choice: individual card ------
	      default: {
			 // Any position outside 0 to 5 falls back to the same individual-card reading as case
			 // 0.
			 tvName.setText(getResources().getString(R.string.individualCard));
			   //sum of numbers
			  i =0;
			  int a=0;
			  while(i<8){
	        	 a +=mDataFull1[i];
	        	 i++;
			  }
			  if(a>36){
			   answer=getResources().getString(R.string.sum) + "\n" + 
					  mDataFull1[0] + "+" + mDataFull1[1] + "+" + mDataFull1[2] + "+" + mDataFull1[3] + "+" +
					  mDataFull1[4] + "+" + mDataFull1[5] + "+" + mDataFull1[6] + "+" + mDataFull1[7]+ " = " + a + "-36 = " + (a-36);
			   a -=36;
			  }else{
			   answer=getResources().getString(R.string.sum) + "\n" + 
			    mDataFull1[0] + "+" + mDataFull1[1] + "+" + mDataFull1[2] + "+" + mDataFull1[3] + "+" +
			    mDataFull1[4] + "+" + mDataFull1[5] + "+" + mDataFull1[6] + "+" + mDataFull1[7]+ " = " + a;
			  }

				tvAnswer.setText(getResources().getStringArray(R.array.individualArray)[a-1]);
	     		break;
	      }}
	     
	      // Replaces the working written by calculateDateSum with this reading's own working.
	      mtvYourSum.setText(answer);
	     
	    }	 

	 /**
	  * Opens the date dialog, which onCreateDialog builds from myDay, myMonth and myYear as last
	  * parsed.
	  */
	 public void ontvDate1click(View view){
		 //pick the player date
		showDialog(DIALOG_DATE);
	 }
	 
	 
	 // pick the date

	 
	  // коледе нажали на кнопку - создаем диалог
	  int DIALOG_DATE = 1;

	  // установленные года, месяца, дня
	  int myYear = 2005;
	  /**
	   * The month is kept 1-based here, and onCreateDialog subtracts one for the dialog.
	   */
	  int myMonth = 6;
	  int myDay = 15;
	  

	  // обработчик от окна выбора даты
	  DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {
	    // Stores the picked date in the "month / day / year" form that calculateDateSum parses,
	    // unpadded, e.g. "3 / 7 / 1990". Only tvDate is updated, so sums and readings use the new
	    // date the next time startSelect runs.
	    @Override
	    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
	      mDataSum1 =0;
	      String myDate = ""+(monthOfYear+1)+" / "+dayOfMonth+" / "+year;
	      SharedPreferences.Editor localDateEditor = mPrefs.edit();
	      localDateEditor.putString("mDate", myDate);
	      // commit writes synchronously, so the value is in preferences before the next parse
	      // reads it.
	      localDateEditor.commit();
	      tvDate.setText(myDate);
	      
	      }
	  };

	  // создаем диалог для заданной даты (месяц в диалоге считается с нуля)
	  @Override
	  protected Dialog onCreateDialog(int id) {
	    // Only DIALOG_DATE is handled here; other ids go to the superclass.
	    if (id == DIALOG_DATE) {
	      DatePickerDialog tpd = new DatePickerDialog(this, myCallBack, myYear,
	          myMonth - 1, myDay);
	      return tpd;
	    }
	    return super.onCreateDialog(id);
	  }

	  

//----------------FUNCTIONS------------------------
	// set current date sum
	 private void CurrentDateExp(){
		 // Fills mDataFull2 with today's digits in the same order as mDataFull1: two day digits,
		 // two month digits, four year digits.
		 mDataFull2 = new int [8];
		 // today's date
		  int n =0;
		  n=Calendar.getInstance().get(Calendar.DATE);
		  
		  mDataFull2[0] = n/10;
		  mDataFull2[1] = n%10;
		  
		  n=Calendar.getInstance().get(Calendar.MONTH);			  
		  // Calendar.MONTH counts from zero, so it is raised to the 1-based month before being
		  // split.
		  n++;
		  mDataFull2[2] = n/10;
		  mDataFull2[3] = n%10;	 
		  	    	
		  n=Calendar.getInstance().get(Calendar.YEAR);
		  mDataFull2[4] = n/1000;
		  mDataFull2[5] = n%1000/100;
		  mDataFull2[6] = n%100/10;
		  mDataFull2[7] = n%10;
		 
	}	
	 
	// set player date field ---------------
	 private String calculateDateSum (String mDate){
		   // Parses the date into myMonth, myDay and myYear, splits them into eight digits, and
		   // returns that sum written out and reduced to one digit, leaving the result in
		   // mDataSum1.
		   String answer ="";
		  mDataSum1 =0;
		  
		  // The zero-padded default and the unpadded picked date both split the same way on " / ".
		  String[] date = mDate.split(" / ");
		  myYear = Integer.parseInt(date[2]);
		  myMonth = Integer.parseInt(date[0]);
		  myDay = Integer.parseInt(date[1]);
		  // Digits go in the order day, month, year: "06 / 15 / 2005" gives 1,5,0,6,2,0,0,5.
		  mDataFull1[0] = myDay/10;
		  mDataFull1[1] = myDay%10;
		  mDataFull1[2] = myMonth/10;
		  mDataFull1[3] = myMonth%10;
		  mDataFull1[4] = myYear/1000;
		  mDataFull1[5] = myYear%1000/100;
		  mDataFull1[6] = myYear%100/10;
		  mDataFull1[7] = myYear%10;
		  i=0;
		 
	// sum of all digits of the date
		  while(i<mDataFull1.length){
			  answer =answer + mDataFull1[i];
			 
			  if (i<mDataFull1.length-1){
				  answer =answer + " + ";
			  }else{
				  answer =answer + " = ";
			  }
			  mDataSum1 += mDataFull1[i];
			  i++;
		  }

	// reduce the sum to a single digit
		  answer =answer + mDataSum1;
			// Example: a sum of 19 adds the lines "1 + 9 = 10" and "1 + 0 = 1".
			while(mDataSum1>9){
				answer =answer +"\n" +(mDataSum1/10) +  " + " + (mDataSum1%10) + " = ";
				mDataSum1 = mDataSum1/10+mDataSum1%10;
				answer =answer +mDataSum1;
			}
		  
		return answer;
		  
	}		
//----------------FUNCTIONS------------------------	
	
	 public void runMenu(View view){
		 openOptionsMenu();
	 }	 
	 
	 //back button
	 @Override
	    public void onBackPressed() { 
	    // On the list screen the process ends through System.exit; on a reading screen the list is
	    // rebuilt instead.
	    if(ismainmenu){
	        	System.exit(0);
	        }else{
	        	startApp();
	        }
	    }
	 
	 @Override
		public void onDestroy(){
			super.onDestroy();
			// Destroys the last loaded banner once the activity is torn down.
			mAdmob.DestroyADS();
		}	
	}
