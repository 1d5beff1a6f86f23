package com.obviren.phonebook;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obviren.phonebook.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {
    @Test
    public void startShowsHomeGrids() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.rv_fragment_word);
        waitFor(() -> top.getAdapter().getItemCount() == 4);
        assertEquals(4, top.getAdapter().getItemCount());
    }
}
