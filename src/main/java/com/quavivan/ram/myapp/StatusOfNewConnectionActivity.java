package com.quavivan.ram.myapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.data.newconnection.status.NewConxnStatusResponseData;
import com.quavivan.ram.myapp.data.newconnection.status.Status;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.Collections;
import java.util.List;

/**
 * Lists the stages of a pending new connection, one table row per stage. The stages arrive in the
 * "NEW_CONXN_STATUS_OBJECT" extra.
 */
public class StatusOfNewConnectionActivity extends MenuActivity {
    //---------------------------------Instance Variables---------------------------------------------------
    private String phoneNumber = "0";


    //----------------------------------------BUTTON HANDLERS--------------------------------------------
    public void callCustomerCare(View view){
        // Calls straight away only when CALL_PHONE is already granted; otherwise it asks for the
        // permission first.
        requestCallPermission();
    }//END callCustomerCare()


    public void backHome(View view){
        // Finished so Back from the homepage does not come back to this status screen.
        this.startActivity(new Intent(this, CustomerHomepageActivity.class));
        //Finish this Activity
        this.finish();
    }//END backHome()


    //----------------------------------------EVENT HANDLERS--------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set the Content view of the Activity
        setContentView(R.layout.activity_status_of_new_connection);

        LinearLayout linearLayout = findViewById(R.id.newconnbar);
        YOUUtils.applySystemBarInsets(linearLayout);
        //Set the Header of the Screen
        YOUUtils.setHeader(this, "New Connection", R.id.barText);


        //Extract the data from the intent and display the information

        Intent intent = this.getIntent();
        NewConxnStatusResponseData newConxnStatus = (NewConxnStatusResponseData)intent.getSerializableExtra("NEW_CONXN_STATUS_OBJECT");

        //Create the instance of LayoutInflater
        LayoutInflater inflater = this.getLayoutInflater();

        //Add the Rows to Status of the Installation Query
        TableLayout tableLayout = findViewById(R.id.id_status_new_conxn_table_content);
        // Empty by default, so a missing extra draws no rows instead of failing.
        List<Status> status = Collections.emptyList();
        if(newConxnStatus != null){
            status = newConxnStatus.getData().getResponse();
        }//END IF
        for(int i = 0; i < status.size(); i++){
            // Each row is inserted at index i, so stages keep the response order and sit before
            // any rows the layout already holds.
            Status rowData = status.get(i);

            //Draw and Add the new row into the Layout
            TableRow tableRow = (TableRow) inflater.inflate(R.layout.new_conxn_status_row, tableLayout, false);

            //Set the row Data
            TextView stage = tableRow.findViewById(R.id.new_conxn_status_stage_id);
            stage.setText(rowData.getQueue());

            TextView completionDate = tableRow.findViewById(R.id.new_conxn_status_dt_id);
            completionDate.setText(rowData.getCompletionDate());

            ImageView statusImage = tableRow.findViewById(R.id.new_conxn_status_status_id);
            Drawable drawable;
            // Only the exact, case-sensitive "done" shows a tick; any other value, null included,
            // shows a cross.
            if("done".equals(rowData.getStatus())){
                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.tick_mark);
            }else{
                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.cross_mark);
            }//END IF-ELSE
            statusImage.setImageDrawable(drawable);

            //Add the row to the table
            tableLayout.addView(tableRow,i);
        }//END FOR
    }//END onCreate()

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // An interrupted request delivers no results.
        int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }

    public void requestCallPermission(){
        String permission = Manifest.permission.CALL_PHONE;
        // When the permission is already granted, the call starts at once with ACTION_CALL to
        // phoneNumber.
        if(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED){
            //Permission is already granted
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }else {
            // Both request paths use request code 1, which is what onRequestPermissionsResult
            // receives.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                //Check for the explanation dialog. The "shouldShowRequestPermissionRationale" method return "true"
                //only when the DONT ASK AGAIN checkbox is not checked by the User

                //Show the explanation
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need Your Permission!");
                builder.setMessage("Please authorize to make call from your device.");
                builder.setIcon(R.drawable.fail_smiley);
                builder.setPositiveButton("GO AHEAD", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        //Ask for permission
                        ActivityCompat.requestPermissions(StatusOfNewConnectionActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                });
                builder.create().show();
            } else {
                //No explanation needed
                //Ask for permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }//END requestCallPermission()
}//END CLASS
