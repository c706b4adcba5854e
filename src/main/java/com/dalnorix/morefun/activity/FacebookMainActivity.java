package com.dalnorix.morefun.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.ListView;
import android.widget.Toast;

import com.dalnorix.morefun.R;
import com.dalnorix.morefun.adapters.FbListAdapter;
import com.dalnorix.morefun.model.FacebookPosts;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookMainActivity extends Activity
{
	CommonsUtil commonsUtil;
	
    String TAG = "FB";
    
    int count = 0;

    ArrayList<String> listItems = new ArrayList<String>();

    SessionState sessionState;
    Session sess;
    
    ArrayList<String> nameArray = new ArrayList<String>();
	ArrayList<String> postArray = new ArrayList<String>();
	ArrayList<String> dateArray = new ArrayList<String>();
    String locationSmall;

    String profileName;

    String userNameView;
    String user_ID;
   
    ArrayList<FacebookPosts> fbposts;
    FbListAdapter fbadapter;
    private ListView mPostListView;
    private String location;
	private String loc;
	private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.twitter_activity_main);
        ListView mPostListView = (ListView) findViewById(R.id.list_Twit);
        //find personalize location from intent
        Intent intent = getIntent();
        loc = intent.getStringExtra("location");
     // remove the first character
        location = loc.substring(1);

    	//instansciate commons util
    	commonsUtil = new CommonsUtil(mContext);
     
        sessionState = SessionState.CLOSED;
        
        //check network connection
		try {
			commonsUtil.checkNetworkAvailability();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        List<String> permissions = Arrays.asList("basic_info","email","user_status");

        Session.NewPermissionsRequest permReq = new Session.NewPermissionsRequest(this, permissions);

    
        Session.openActiveSession(this, true, new Session.StatusCallback()
        {

            @Override
            public void call(Session session, SessionState state, Exception exception)
            {

                sessionState = state;
                Log.e("sessionState", sessionState.toString());
                

                Log.e("session", session.toString());
                Log.e("Active Session", "" + Session.getActiveSession());
                if (sessionState == SessionState.CLOSED_LOGIN_FAILED)
                {
                    Toast.makeText(getApplicationContext(), "Login Cancelled", Toast.LENGTH_LONG)
                            .show();

                    FacebookMainActivity.this.onBackPressed();    
                }

                if (sessionState == SessionState.CREATED_TOKEN_LOADED)
                {
                	
                }

                if (session.isOpened() )
                {
                	
                	final ContextThemeWrapper ctw = new ContextThemeWrapper(FacebookMainActivity.this, R.style.AppBaseTheme);
                	final ProgressDialog dialog = new ProgressDialog(ctw);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    dialog.setMessage("Loading. Please wait...");
                    dialog.setIndeterminate(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                     // request the logged in user's profile
                    Request.executeMeRequestAsync(session, new Request.GraphUserCallback()
                    {

                        // callback after Graph API response with user object
                        @Override
                        public void onCompleted(GraphUser user, Response response)
                        {
                            if (user != null)
                            {
                                final String uname = user.getFirstName() + " " + user.getLastName();

                     		       new Request(
                  		        		session,
                  		        "/"+user.getId()+"/statuses",
                    		        null,
                    		        HttpMethod.GET,
                    		        new Request.Callback() {
  										@Override
  										public void onCompleted(Response response) {
  										JSONArray data = null;
										try {
										data = response.getGraphObject().getInnerJSONObject().getJSONArray("data");
										for(int i=0;i<data.length();i++){
										JSONObject content=data.getJSONObject(i);
  										String message = content.getString("message");
  										String updatedTime = content.getString("updated_time");
  											
  										if(message.contains(location) 
  										|| message.contains(location.toLowerCase())
  										|| message.contains(location.toUpperCase())
  										|| message.contains(location.toLowerCase()) ){
  											
  											count++;
  										nameArray.add(uname);
  	        							postArray.add(message);
  	        							dateArray.add(updatedTime);
  	        							
  	        							fbadapter = new FbListAdapter(FacebookMainActivity.this,nameArray, postArray, dateArray, location);

  	        							//Add the adapter to listView
  	        							mPostListView.setAdapter(fbadapter);
  										}//close if statement

  										dialog.dismiss();
  										}//close the for loop
                    		    } catch (JSONException e) {
  								e.printStackTrace();
  		
  							}//close json catch
  								if(count == 0){
  								 final ContextThemeWrapper ctw = new ContextThemeWrapper( FacebookMainActivity.this, R.style.AppBaseTheme);
								   AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
								   builder.setMessage("No Posts Found")
								        .setCancelable(false)
								        .setPositiveButton("Exit",
								                new DialogInterface.OnClickListener() {
								                    public void onClick(DialogInterface dialog, int id) {
								                       dialog.dismiss();
								                       FacebookMainActivity.this.onBackPressed();        
								                    }
								                });
								      
								    AlertDialog alert = builder.create();
								    alert.show();
  								}
  	    							
  								}
  									
    		    		}).executeAsync();
                            	
                            }
                        }
                    });

                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
    }

    private static Session openActiveSession(Activity activity, boolean allowLoginUI,
            Session.StatusCallback callback, List<String> permissions)
    {
        Session.OpenRequest openRequest = new Session.OpenRequest(activity)
                .setPermissions(permissions).setCallback(callback);
        Session session = new Session.Builder(activity).build();
        if (SessionState.CREATED_TOKEN_LOADED.equals(session.getState()) || allowLoginUI)
        {
            Session.setActiveSession(session);
            session.openForRead(openRequest);
            return session;
        }
        return null;
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
