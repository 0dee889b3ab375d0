/*
 * Shows a contact form with name, email, subject and message fields, and sends them to the server.
 * Tapping submit first runs validations(), which copies the trimmed texts into the four String
 * fields that callContactUsApi() later reads. For that reason the API call must follow a
 * successful validation. The request goes out asynchronously, and the Call is kept so onDestroy()
 * can cancel it. A success response shows a dialog that, when confirmed, opens NavigationActivity
 * and finishes the host activity.
 */
package com.app.roomsforrent;

import API.RoomsForRentService;
import API.ServiceGenerator;

import APIResponse.CommonArrayResponse;

import CustomControl.EditTextProximanovaRegular;

import Infrastructure.AppCommon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends Fragment {

    //region Widgets
    @BindView(R.id.nameEditText)
    EditTextProximanovaRegular nameEditText;
    @BindView(R.id.emailEditText)
    EditTextProximanovaRegular emailEditText;
    @BindView(R.id.subjectEditText)
    EditTextProximanovaRegular subjectEditText;
    @BindView(R.id.messageEditText)
    EditTextProximanovaRegular messageEditText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
   // endregion

    //region Variables
    String name = "";
    String email = "";
    String subject = "";
    String message = "";
    /**
     * Only the most recent request is held here. onDestroy cancels it, and onFailure checks that
     * cancellation to skip touching a destroyed fragment.
     */
    Call call;
    //endregion

    //region Override Methods
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us, container, false);
        // Binding before returning the view fills the @BindView fields and wires
        // onSubmitButtonClick, so both are ready when the view is first shown.
        ButterKnife.bind(this, view);
        return view;
    }
    //endregion

    //region Click Events

    @OnClick(R.id.submitButton)
    public void onSubmitButtonClick(){
        // Nothing is sent unless every field passes. On failure, validations() has already put an
        // error on the offending field.
        if(validations()){
            callContactUsApi();
        }
    }
    //endregion

    //region User defined Methods
    public Boolean validations(){
        // Starts true and is set false by the first failing check. Because the checks are an
        // else-if chain, at most one branch runs.
        Boolean valid = true;
        //Get Text on EditTexts
        name = nameEditText.getText().toString().trim();
        email = emailEditText.getText().toString().trim();
        subject = subjectEditText.getText().toString().trim();
        message = messageEditText.getText().toString().trim();

        //region Validations

        //1. Name
        if(name.isEmpty()){
            nameEditText.setError(getResources().getString(R.string.name_validation));
            valid = false;
        }
        //2. Email
        else if(email.isEmpty()){
            emailEditText.setError(getResources().getString(R.string.email_Validation));
            valid = false;
        }
        else if(!AppCommon.getInstance(getActivity()).isValidEmail(email)){
            emailEditText.setError(getResources().getString(R.string.correct_email_validation));
            valid = false;
        }
        //3. Subject
        else if(subject.isEmpty()){
            subjectEditText.setError(getResources().getString(R.string.subject_val));
            valid = false;
        }
        //4. Message
        else if(message.isEmpty()){
            messageEditText.setError(getResources().getString(R.string.message_val));
            valid = false;
        }
        //endregion

        return valid;
    }

    public void callContactUsApi() {

        // Touch is blocked before the connectivity check. The response, a non-cancelled failure
        // and the offline branch each clear it again.
        AppCommon.getInstance(getActivity()).setNonTouchableFlags(getActivity());
        if (AppCommon.getInstance(getActivity()).isConnectingToInternet(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            RoomsForRentService service = ServiceGenerator.createService(RoomsForRentService.class);
            // Server keys for the form values. user_id comes from AppCommon rather than the form,
            // so it is sent with every message.
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", AppCommon.getInstance(getActivity()).getUserId());
            map.put("user_email", email);
            map.put("user_subject", subject);
            map.put("user_msg", message);
            map.put("user_name", name);

            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // onResponse and onFailure on the main thread. That is why the callbacks can touch
            // views directly.
            call = service.contactUs(map);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // body() is null for a non-2xx response or an empty body. That case falls to
                    // the server-error dialog below.
                    CommonArrayResponse commonArrayResponse = (CommonArrayResponse)response.body();
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
                    if (commonArrayResponse != null) {
                        // Success is signalled by the string "1". Any other value shows the
                        // server's own message text.
                        if (commonArrayResponse.getSuccess().equals("1")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                            alertDialogBuilder.setTitle(getResources().getString(R.string.messageHasBeenSent));
                            // The dialog cannot be dismissed by back or outside taps. OK is the
                            // only way out, and it leaves this screen by opening
                            // NavigationActivity and finishing the current activity.
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(getActivity(), NavigationActivity.class);
                                            startActivity(intent);
                                            getActivity().finish();
                                        }
                                    });
                            alertDialogBuilder.show();
                        }
                        else {
                            AppCommon.getInstance(getActivity()).showDialog(getActivity(), commonArrayResponse.getMessage());
                        }
                    }
                    else {
                        AppCommon.getInstance(getActivity()).showDialog(getActivity(), getString(R.string.serverError));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // onDestroy cancelled it; the fragment is gone.
                    if (call.isCanceled()) return;
                    progressBar.setVisibility(View.GONE);
                    AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
                    AppCommon.getInstance(getActivity()).showDialog(getActivity(), getString(R.string.serverError));
                }
            });
        }
        else {
            // When offline, no request is made. The flags set at the top are cleared here, and the
            // network dialog explains why nothing happened.
            progressBar.setVisibility(View.GONE);
            AppCommon.getInstance(getActivity()).clearNonTouchableFlags(getActivity());
            AppCommon.getInstance(getActivity()).showDialog(getActivity(), getResources().getString(R.string.networkTitle));
        }
    }
    //endregion

    //region On Destroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // call stays null if no submit ever passed validation or the device was offline, so the
        // check avoids a NullPointerException.
        if (call != null) {
            call.cancel();
        }
    }
    //endregion
}
