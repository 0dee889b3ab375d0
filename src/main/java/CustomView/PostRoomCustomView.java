/*
 * Presents a column of room-related buttons whose visibility follows the login state read from
 * AppCommon. initializeView must run before anything else: it stores the activity, inflates the
 * layout, binds the buttons and click handlers, then sets the visibility. Logged out, only the
 * continue button shows and it opens the login screen; logged in, the four action buttons show
 * instead. Each action handler checks the login again and either opens its screen or switches the
 * view back to the logged-out layout.
 */
package CustomView;

import CustomControl.ButtonProximanovaSemiBold;

import Infrastructure.AppCommon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.roomsforrent.AddRoomsActivity;
import com.app.roomsforrent.AllRoomsActivity;
import com.app.roomsforrent.LoginActivity;
import com.app.roomsforrent.MyRoomsActivity;
import com.app.roomsforrent.PostfavoriteRoomsActivity;
import com.app.roomsforrent.R;

public class PostRoomCustomView extends LinearLayout{

    /**
     * Needed by every handler for the AppCommon lookup and to start activities, so it is null
     * until initializeView runs.
     */
    Activity mActivity;
    Fragment fragment;

    @BindView(R.id.postYourRoomsButton) ButtonProximanovaSemiBold postYourRoomButton;
    @BindView(R.id.viewYourRoomsButton) ButtonProximanovaSemiBold viewYourRoomButton;
    @BindView(R.id.viewAllRoomsButton) ButtonProximanovaSemiBold viewAllRoomsButton;
    @BindView(R.id.postFavRoomsButon) ButtonProximanovaSemiBold postFavRoomsButton;
    @BindView(R.id.continueButton) ButtonProximanovaSemiBold continueButton;

    public PostRoomCustomView(Context context) {
        super(context);
    }

    public PostRoomCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostRoomCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initializeView(final Activity mActivity,Fragment fragment)
    {
        this.mActivity=mActivity;
        this.fragment = fragment;
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.postroom_customview, this);

        // Binding also attaches the @OnClick handlers below, so clicks do nothing before this
        // call.
        ButterKnife.bind(this, view);

        setLayoutVisiblity();
    }

    /**
     * Can be called again to bring the buttons back in line with the current login state.
     */
    public void setLayoutVisiblity()
    {
        // Continue and the four action buttons are mutually exclusive: exactly one group is
        // visible.
        if(AppCommon.getInstance(mActivity).isUserLogIn()) {
            continueButton.setVisibility(GONE);
            viewAllRoomsButton.setVisibility(VISIBLE);
            viewYourRoomButton.setVisibility(VISIBLE);
            postFavRoomsButton.setVisibility(VISIBLE);
            postYourRoomButton.setVisibility(VISIBLE);
        }
        else {
            continueButton.setVisibility(VISIBLE);
            viewAllRoomsButton.setVisibility(GONE);
            viewYourRoomButton.setVisibility(GONE);
            postFavRoomsButton.setVisibility(GONE);
            postYourRoomButton.setVisibility(GONE);
        }
    }

    /**
     * Shown only while logged out; opens the login screen without changing the buttons, so
     * returning here still shows the old layout until setLayoutVisiblity runs again.
     */
    @OnClick(R.id.continueButton)
    public void onContinueButtonClick()
    {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
    }

    @OnClick(R.id.viewYourRoomsButton)
    public void onViewRoomsClick()
    {
        // The login may have ended since the buttons were last set, so each action checks it again
        // before opening its screen.
        if(AppCommon.getInstance(mActivity).isUserLogIn()) {

            Intent intent = new Intent(mActivity, MyRoomsActivity.class);
            mActivity.startActivity(intent);
        }
        else{

            // These five lines repeat the logged-out branch of setLayoutVisiblity, as do the other
            // handlers' else blocks, so a change to that layout must be made in all of them.
            continueButton.setVisibility(VISIBLE);
            viewAllRoomsButton.setVisibility(GONE);
            viewYourRoomButton.setVisibility(GONE);
            postFavRoomsButton.setVisibility(GONE);
            postYourRoomButton.setVisibility(GONE);
        }
    }

    @OnClick(R.id.viewAllRoomsButton)
    public void onViewAllRoomsClick()
    {
        if(AppCommon.getInstance(mActivity).isUserLogIn()) {

            Intent intent = new Intent(mActivity, AllRoomsActivity.class);
            mActivity.startActivity(intent);
        }
        else
        {
            continueButton.setVisibility(VISIBLE);
            viewAllRoomsButton.setVisibility(GONE);
            viewYourRoomButton.setVisibility(GONE);
            postFavRoomsButton.setVisibility(GONE);
            postYourRoomButton.setVisibility(GONE);
        }
    }

    @OnClick(R.id.postYourRoomsButton)
    public void onPostRoomsClick()
    {
        if(AppCommon.getInstance(mActivity).isUserLogIn()) {

            Intent intent = new Intent(mActivity, AddRoomsActivity.class);
            // Only this button passes an extra, the string "no" under isComingFromMyRooms.
            intent.putExtra("isComingFromMyRooms","no");
            mActivity.startActivity(intent);
        }
        else
        {
            continueButton.setVisibility(VISIBLE);
            viewAllRoomsButton.setVisibility(GONE);
            viewYourRoomButton.setVisibility(GONE);
            postFavRoomsButton.setVisibility(GONE);
            postYourRoomButton.setVisibility(GONE);
        }
    }

    @OnClick(R.id.postFavRoomsButon)
    public void onPostButtonClick()
    {
        // Same pattern as the other action buttons: open the screen when logged in, otherwise fall
        // back to the continue-only layout.
        if(AppCommon.getInstance(mActivity).isUserLogIn()) {

            Intent intent = new Intent(mActivity, PostfavoriteRoomsActivity.class);
            mActivity.startActivity(intent);
        }
        else
        {
            continueButton.setVisibility(VISIBLE);
            viewAllRoomsButton.setVisibility(GONE);
            viewYourRoomButton.setVisibility(GONE);
            postFavRoomsButton.setVisibility(GONE);
            postYourRoomButton.setVisibility(GONE);
        }
    }
}
