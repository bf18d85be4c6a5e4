/*
 * Drives the dialogs from DialogUtil and UpdateDialog on a fresh Robolectric activity and checks
 * what they show and how their buttons behave. SDialog puts its item rows as TextView children of
 * the LinearLayout R.id.layout, which rowTexts reads and the tests click directly. The first test
 * covers row order, the listener's arguments and that only Cancel closes the list dialog; the
 * second covers showSimple closing before its callback and the tip icon of showTipSimple. The last
 * covers UpdateDialog hiding Cancel when forced and its buttons only reporting to the listener.
 */
package com.lorririx.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorririx.library.R;
import com.lorririx.library.utils.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs the screens open through DialogUtil (built by SDialog) and the firmware UpdateDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    /**
     * Recreated before each test, so no dialog from one test is still attached when the next one
     * runs.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the row texts in child order; every child of R.id.layout must be a TextView or the
     * cast fails.
     */
    private static List<String> rowTexts(SDialog dialog) {
        LinearLayout rows = dialog.findViewById(R.id.layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Job 5: a list dialog shows title, message and one row per item and reports the tapped row. */
    @Test
    public void showMoreShowsRowsAndReportsTheClickedItem() {
        final List<Integer> clicked = new ArrayList<>();
        // A one-element array lets the lambda record which dialog it was handed.
        final SDialog[] from = new SDialog[1];
        // Bottom style, with title, message and cancel text, then the listener, then the items as
        // varargs, "Rename" given twice.
        SDialog dialog = DialogUtil.showMore(activity, SDialog.DialogStyle.bottom, "Delete device", "Choose",
                "Cancel", (d, position) -> {
                    from[0] = d;
                    clicked.add(position);
                }, "Rename", "Delete", "Rename");
        // Runs whatever showing the dialog posted to the main looper before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertEquals("Delete device", dialog.getTitleTv().getText().toString());
        assertEquals("Choose", dialog.getMessageTv().getText().toString());
        assertEquals("Cancel", dialog.getCancelTv().getText().toString());
        // rows keep the order given, duplicates included
        List<String> rows = rowTexts(dialog);
        // Rows keep the order of the varargs, duplicates included, one row per item.
        assertEquals(List.of("Rename", "Delete", "Rename"), rows);

        LinearLayout rowLayout = dialog.findViewById(R.id.layout);
        // Clicking rows 2 then 1 must report positions [2, 1]: the listener gets the row index,
        // which tells the two "Rename" rows apart where the text cannot.
        rowLayout.getChildAt(2).performClick();
        rowLayout.getChildAt(1).performClick();
        assertEquals(List.of(2, 1), clicked);
        // The listener receives the same SDialog instance that showMore returned.
        assertSame(dialog, from[0]);
        // an item tap leaves closing to the listener; cancel closes it
        assertTrue(dialog.isShowing());
        // Cancel is the only control here that closes the dialog.
        dialog.getCancelTv().performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The two-button helper closes the dialog before its confirm callback runs; the tip icon shows
     * only for the tip variant; a dialog built without items has no rows.
     */
    @Test
    public void confirmClosesFirstAndTipIconOnlyForTipDialogs() {
        // Starts true so the assertion after the click fails if the callback never ran or ran
        // while the dialog still showed.
        final boolean[] wasShowing = {true};
        // showSimple returns the dialog only after building it, so the callback reaches it through
        // this holder.
        final SDialog[] holder = new SDialog[1];
        holder[0] = DialogUtil.showSimple(activity, "Unpair", "Remove this device?", "OK", "Cancel",
                v -> {
                    wasShowing[0] = holder[0].isShowing();
                    // The confirm callback is invoked with a null view.
                    assertNull(v);
                });
        SDialog confirm = holder[0];
        // The confirm text becomes the single row of the list layout.
        assertEquals(List.of("OK"), rowTexts(confirm));
        // The plain variant hides the tip icon.
        assertEquals(View.GONE, ((ImageView) confirm.findViewById(R.id.tip_iv)).getVisibility());
        ((LinearLayout) confirm.findViewById(R.id.layout)).getChildAt(0).performClick();
        // Seen from inside the callback the dialog was already closed, so dismissal happens before
        // the callback runs.
        assertFalse(wasShowing[0]);
        assertFalse(confirm.isShowing());

        // The tip variant shows its icon, puts its one button text on the cancel view and adds no
        // rows.
        SDialog tip = DialogUtil.showTipSimple(activity, "Bluetooth", "Turn Bluetooth on", "I know");
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_iv).getVisibility());
        assertEquals("I know", tip.getCancelTv().getText().toString());
        assertEquals(0, ((LinearLayout) tip.findViewById(R.id.layout)).getChildCount());
    }

    /** Job 5: the update prompt names the device and version; a forced update has no Cancel. */
    @Test
    public void updateDialogHidesCancelWhenForced() {
        // Records clicks in order, shared by both dialogs, so the final list also proves each
        // button fired once.
        final List<String> events = new ArrayList<>();
        UpdateDialog.OnClickListener listener = new UpdateDialog.OnClickListener() {
            @Override
            public void onOkClick() {
                events.add("ok");
            }

            @Override
            public void onCancelClick() {
                events.add("cancel");
            }
        };
        // Built with the device name, the version text, a number and true for a forced update.
        UpdateDialog forced = new UpdateDialog(activity, R.style.ActionSheetDialogStyle, "BM2 Battery", "V2.0.3", 3, true);
        forced.setOnClickListener(listener);
        forced.show();
        assertEquals("BM2 Battery", ((TextView) forced.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("V2.0.3", ((TextView) forced.findViewById(R.id.new_ver_tv)).getText().toString());
        // A forced update hides Cancel, leaving only OK.
        assertEquals(View.GONE, forced.findViewById(R.id.cancel_tv).getVisibility());
        forced.findViewById(R.id.ok_tv).performClick();
        // OK reports through onOkClick and nothing else.
        assertEquals(List.of("ok"), events);
        // neither button closes the dialog by itself
        assertTrue(forced.isShowing());

        // The same listener on an optional update, with false for the forced flag.
        UpdateDialog optional = new UpdateDialog(activity, R.style.ActionSheetDialogStyle, "PBOX", "V1.1", 1, false);
        optional.setOnClickListener(listener);
        optional.show();
        // Not forced, so Cancel stays visible.
        assertEquals(View.VISIBLE, optional.findViewById(R.id.cancel_tv).getVisibility());
        optional.findViewById(R.id.cancel_tv).performClick();
        // Cancel reports through onCancelClick, appended after the earlier "ok".
        assertEquals(List.of("ok", "cancel"), events);
    }
}
