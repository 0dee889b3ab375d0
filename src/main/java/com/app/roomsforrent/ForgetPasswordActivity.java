/*
 * Lets a user request a password reset by email. A click on submit checks the trimmed address,
 * then callForgotPasswordApi blocks touches, shows the progress bar and sends the address through
 * the service. The response handlers undo both of these UI states before they show a result
 * dialog, and after a successful reply the activity closes when that dialog is dismissed. The back
 * icon and the back text both finish the activity, and onDestroy cancels the pending request.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIResponse.CommonArrayResponse;

import CustomControl.EditTextProximanovaRegular;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends Activity {

    @BindView(R.id.emailTextView)
    EditTextProximanovaRegular emailEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * The most recent request, kept so onDestroy can cancel it; it stays null until the first
     * submit goes out.
     */
    Call call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submitButton)
    public void onSubmitButtonClick() {
        // Trimming comes first, so input of only spaces such as "   " becomes "" and gets the
        // please-enter-email dialog rather than the format check.
        String email = emailEditText.getText().toString().trim();
        if (email.equals("")) {
            AppCommon.getInstance(this).showDialog(this, getString(R.string.pleaseEnterEmail));
        } else if (!AppCommon.getInstance(this).isValidEmail(email)) {
            AppCommon.getInstance(this).showDialog(this, "Please enter vailid email address.");
        } else {
            callForgotPasswordApi();
        }
    }

    @OnClick({R.id.backIcon, R.id.backText})
    public void onBackIconClick() {
        finish();
    }

    /**
     * Reads the address from the field again rather than taking a parameter, so it relies on
     * onSubmitButtonClick having checked it first.
     */
    public void callForgotPasswordApi() {
        // Touches are blocked before the connectivity check, so every branch below, the offline
        // one included, has to clear the flags again.
        AppCommon.getInstance(this).setNonTouchableFlags(this);
        if (AppCommon.getInstance(this).isConnectingToInternet(this)) {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            HashMap<String, String> forgotPasswordData = new HashMap<>();
            // The request body holds one entry: the trimmed address under the key user_email.
            forgotPasswordData.put("user_email", emailEditText.getText().toString().trim());
            call = service.forgotPassword(forgotPasswordData);

            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response retrofitResponse) {
                    // Retrofit gives a null body for a non-success HTTP status, and that case
                    // falls through to the server error dialog below.
                    CommonArrayResponse response = (CommonArrayResponse) retrofitResponse.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(ForgetPasswordActivity.this).clearNonTouchableFlags(ForgetPasswordActivity.this);
                    if (response != null) {
                        // Only a success value of "1" counts as success. Any other value shows the
                        // server's message in a plain dialog and leaves the activity open.
                        if (response.getSuccess().equals("1")) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(
                                    ForgetPasswordActivity.this);
                            dialog.setMessage(response.getMessage());
                            // The dialog can't be cancelled, so the only way to close it is OK,
                            // which finishes the activity.
                            dialog.setCancelable(false);
                            dialog.setNegativeButton(
                                    ForgetPasswordActivity.this.getResources().getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                            dialog.show();
                        } else {
                            AppCommon.getInstance(ForgetPasswordActivity.this).showDialog(ForgetPasswordActivity.this, response.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(ForgetPasswordActivity.this).showDialog(ForgetPasswordActivity.this, getResources().getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(ForgetPasswordActivity.this).clearNonTouchableFlags(ForgetPasswordActivity.this);
                    AppCommon.getInstance(ForgetPasswordActivity.this).showDialog(ForgetPasswordActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(this).clearNonTouchableFlags(this);
            AppCommon.getInstance(this).showDialog(this, getResources().getString(R.string.networkTitle));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the stored call is cancelled, so a request still in flight is abandoned when the
        // activity is destroyed.
        if (call != null)
            call.cancel();
    }
}
