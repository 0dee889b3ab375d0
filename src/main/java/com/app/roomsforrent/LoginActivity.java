/*
 * Login screen. A click on submit validates the email and password on the device, and then
 * callLoginApi posts them. On a reply with status "1", the first user in the result is copied into
 * AppCommon. ButterKnife binds the views and click handlers in onCreate. The other buttons open
 * the forgot-password, terms and privacy screens or close this one. The request is kept in call so
 * that onDestroy can cancel it.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIObject.UserInformation;

import APIResponse.RegistrationResponse;

import CustomControl.EditTextProximanovaRegular;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the user in with email and password. On success the user is stored through AppCommon and
 * NavigationActivity opens afresh with the logged-in menu.
 */
public class LoginActivity extends Activity {

    @BindView(R.id.emailEditText)
    EditTextProximanovaRegular emailEditText;
    @BindView(R.id.passwordEditText)
    EditTextProximanovaRegular passwordEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * The pending login request, kept so onDestroy can cancel it; null until a request is sent.
     */
    Call call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        // Has to run after setContentView, because binding looks up the views in the inflated
        // layout. An id missing from login_layout makes binding fail.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submitButton)
    public void onSubmitButtonClick() {
        // The email is trimmed but the password is not. So spaces around a password are sent as
        // typed, and a password made only of spaces passes the empty check.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // Checks run in order and report only the first problem: empty email, then format, then
        // empty password. For example, a malformed email with an empty password shows only the
        // email error.
        if (email.equals("")) {
            AppCommon.getInstance(this).showDialog(this, getString(R.string.pleaseEnterEmail));
        } else if (!AppCommon.getInstance(this).isValidEmail(email)) {
            AppCommon.getInstance(this).showDialog(this, getString(R.string.correct_email_validation));
        } else if (password.equals("")) {
            AppCommon.getInstance(this).showDialog(this, getString(R.string.pleaseEnterPassword));
        } else {
            callLoginApi(email, password);
        }
    }

    @OnClick(R.id.forgotPasswordTextView)
    public void onForgotPasswordClick() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.termsTextView)
    public void onTermsClick() {
        startActivity(new Intent(this, TermsConditionActivity.class));
    }

    @OnClick(R.id.privacyTextView)
    public void onPrivacyClick() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    @OnClick(R.id.backIcon)
    public void onBackIconClick() {
        finish();
    }

    public void callLoginApi(String email, String password) {
        // Touch is blocked before the request; every path below clears it again.
        AppCommon.getInstance(this).setNonTouchableFlags(this);
        // Offline, no request is made. The else branch hides the progress bar and undoes the touch
        // block set just above.
        if (AppCommon.getInstance(this).isConnectingToInternet(this)) {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            // Each submit builds a new service and Call and replaces call, so onDestroy cancels
            // only the most recent request.
            call = service.loginResponse(new UserInformation(email, password));
            call.enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                    // Retrofit's body() is null for a reply that is not 2xx, and that case goes to
                    // the server-error branch below.
                    RegistrationResponse model = response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(LoginActivity.this).clearNonTouchableFlags(LoginActivity.this);
                    if (model != null) {
                        // The status is compared as the string "1". Any other value shows the
                        // server's msg text in a dialog.
                        if (model.getSuccess().equals("1")) {
                            // Only the first user in the result list is read.
                            UserInformation user = model.getUserInformationArrayList().get(0);
                            AppCommon appCommon = AppCommon.getInstance(LoginActivity.this);
                            appCommon.setUserId(user.getUserId());
                            appCommon.setEmail(user.getUserEmail());
                            appCommon.setFirstName(user.getFirstName());
                            appCommon.setLastName(user.getLastName());
                            appCommon.setContactNumber(user.getPhone());
                            // The session is marked as logged in only after all the profile fields
                            // are stored.
                            appCommon.setIsUserLogIn(true);
                            // Clearing the task above NavigationActivity recreates it, so its
                            // menu is built again for the logged-in user.
                            Intent intent = new Intent(LoginActivity.this, NavigationActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // finish removes the login screen, so Back from NavigationActivity
                            // does not return to it.
                            finish();
                        } else {
                            AppCommon.getInstance(LoginActivity.this).showDialog(LoginActivity.this, model.getMessage());
                        }
                    } else {
                        AppCommon.getInstance(LoginActivity.this).showDialog(LoginActivity.this, getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                    // Network errors and cancelled calls both end here, and the dialog shows the
                    // generic server error.
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(LoginActivity.this).clearNonTouchableFlags(LoginActivity.this);
                    AppCommon.getInstance(LoginActivity.this).showDialog(LoginActivity.this, getString(R.string.serverError));
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(this).clearNonTouchableFlags(this);
            AppCommon.getInstance(this).showDialog(this, getString(R.string.networkTitle));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // call is still null if no request was sent, for example when the user leaves without
        // submitting or submits while offline.
        if (call != null)
            call.cancel();
    }
}
