package com.app.roomsforrent;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NavigationActivityTest extends AppTest {

    @Test
    public void opensLoggedOutOnHomeWithTheLoggedOutMenu() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals("Home", ((TextView) activity.findViewById(R.id.fragmentName)).getText().toString());
        assertTrue(activity.fragment instanceof HomeFragment);
        RecyclerView menu = activity.findViewById(R.id.expandableListView);
        // the header row and the six logged-out rows
        assertEquals(7, menu.getAdapter().getItemCount());
        assertEquals("Post New Rooms", activity.navigationResponseArrayList.get(2).getItemName());
    }
}
