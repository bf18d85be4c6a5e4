/*
 * Binds MainDevice items into a draggable list whose rows switch between a display mode and an
 * edit/delete mode. setNewData keeps the list it is given in allData. Each row's EditText carries
 * one TextWatcher, stored as a view tag, which writes edited text back into the MainDevice at the
 * row's current position in that list and flags it as renamed. convert reads connection state,
 * versions, battery percent and device mode to pick colors, badges and icons. The shared
 * isDeleteStatus flag, set through setDeleteStatus, decides which name view and delete button show
 * and whether the row shakes.
 */
package com.lorririx.app.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorririx.app.R;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.MaxTextTwoLengthFilter;
import com.lorririx.library.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class MainItemAdapter extends BaseItemDraggableAdapter<MainDevice, BaseViewHolder> {

    /**
     * List reference passed to setNewData; the row watchers index into it by holder position, so
     * it must match what the adapter shows.
     */
    private List<MainDevice> allData;
    /**
     * MAC to the watcher last bound for that device; convert overwrites the entry on every bind,
     * so two devices with the same MAC share one entry.
     */
    private HashMap<String, TextWatcher> textWatcherHashMap = new HashMap<>();

    /**
     * When true, rows show the editable name, the delete icon and the shake animation; setNewData
     * resets it to false.
     */
    private boolean isDeleteStatus;

    public void setDeleteStatus(boolean isDeleteStatus) {
        // notifyDataSetChanged rebinds every visible row, so convert applies the new mode to all
        // of them at once.
        this.isDeleteStatus = isDeleteStatus;
        notifyDataSetChanged();
    }

    public MainItemAdapter(int layoutResId, List<MainDevice> data) {
        super(layoutResId, data);
    }

    @Override
    public void setNewData(List<MainDevice> data) {
        super.setNewData(data);
        allData = data;
        if( data != null ){
            // New map with every MAC mapped to null.
            // With null data the old map stays and allData becomes null.
            textWatcherHashMap = new HashMap<>();
            for( int i = 0; i < data.size(); ++i ){
                Log.e("MainItemAdapter--", "  name:" + data.get(i).getName() + "    mac:" + data.get(i).getMac());
                textWatcherHashMap.put(data.get(i).getMac(), null);
            }
        }
        // New data always starts in display mode; unlike setDeleteStatus, no notify call is made
        // here.
        isDeleteStatus = false;
    }

    public List<MainDevice> getAllData() {
        return allData;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDevice item) {
        Log.e("convert--", "getPosition:" + helper.getPosition());
        if (item == null) return;
        // Clears the renamed flag before binding; setText below fires the watcher, which sets the
        // flag again only if the text differs from the stored name.
        item.setUpdateName(false);
        EditText nameEt = helper.getView(R.id.name_et);
        TextView nameTv = helper.getView(R.id.name_tv);
        ImageView devIv = helper.getView(R.id.dev_iv);
        ImageView redPointIv = helper.getView(R.id.red_point_iv);
        ImageView offlineIv = helper.getView(R.id.offline_iv);
        ImageView batteryIv = helper.getView(R.id.battery);
        // The watcher is made once per EditText and kept as a tag under the name_et id, so a
        // recycled view reuses it instead of adding another listener on each bind.
        TextWatcher textWatcher = (TextWatcher) nameEt.getTag(R.id.name_et);
        if( textWatcher == null ){
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Looks the device up by the holder's position at edit time rather than
                    // capturing item, so a recycled view edits whichever device it now shows; the
                    // size check skips out-of-range positions, e.g. position 5 in a list of 5.
                    if( allData != null && allData.size() > helper.getPosition() ){
                        MainDevice currentItem = allData.get(helper.getPosition());
                        if( currentItem == null ){
                            return;
                        }
                        Log.e("addTextChangedListener afterTextChanged",
                                "    name:" + currentItem.getName() + "    editable:" + editable.toString() + "    mac:" + currentItem.getMac());
                        // Only a real change marks the device, so rebinding with the same name
                        // leaves updateName false.
                        if( !editable.toString().equals(currentItem.getName())){
                            currentItem.setUpdateName(true);
                            currentItem.setName(editable.toString());
                        }
                    }
                }
            };
            nameEt.addTextChangedListener(textWatcher);
            nameEt.setTag(R.id.name_et, textWatcher);
        }
        textWatcherHashMap.put(item.getMac(), textWatcher);
        startRecycleViewAnimation(helper, isDeleteStatus);
        helper.addOnClickListener(R.id.delete_iv);
        helper.addOnLongClickListener(R.id.root_rl);
        // The filter is set before setText, so the bound name also passes through the 18 limit
        // filter.
        nameEt.setFilters(new InputFilter[]{new MaxTextTwoLengthFilter(Utils.getContext(), 18)});
        nameEt.setText(item.getName());
        Log.e("convert", "  name:" + item.getName());
        nameTv.setText(item.getName());
        // connect state 3 and above counts as connected
        if (item.getDevice() != null && item.getConnectState() >= 3) {
            // Connected rows use the color id that equals R.color.white; the red point shows only
            // when getNewVer is greater than getVersion, e.g. 3 over 2, and stays hidden when they
            // are equal.
            nameTv.setTextColor(ContextCompat.getColor(this.mContext, 2131100006));
            Log.e("redPointIv", " name:" + item.getName() + "  newVer:" + item.getNewVer() + "   ver:" + item.getVersion());
            if (item.getNewVer() > item.getVersion()) {
                redPointIv.setVisibility(View.VISIBLE);
            } else {
                redPointIv.setVisibility(View.GONE);
            }
            offlineIv.setVisibility(View.INVISIBLE);
            batteryIv.setVisibility(View.VISIBLE);
        } else {
            // Rows with no device or a connect state below 3 hide the update dot and battery and
            // show the offline icon.
            nameTv.setTextColor(ContextCompat.getColor(this.mContext, 2131100025));
            redPointIv.setVisibility(View.GONE);
            offlineIv.setVisibility(View.VISIBLE);
            batteryIv.setVisibility(View.INVISIBLE);
        }
        // Percent maps to six images: 0, up to 15 (negatives included), 16-30, 31-60, 61-90,
        // 91-100; e.g. 45 gives level4. Above 100 sets no image, so the view keeps what it had.
        if (item.getVoltagePercent() == 0) {
            batteryIv.setImageResource(com.lorririx.library.R.mipmap.electricity_level1);
        } else if (item.getVoltagePercent() <= 15) {
            batteryIv.setImageResource(com.lorririx.library.R.mipmap.electricity_level2);
        } else if (item.getVoltagePercent() <= 30) {
            batteryIv.setImageResource(com.lorririx.library.R.mipmap.electricity_level3);
        } else if (item.getVoltagePercent() <= 60) {
            batteryIv.setImageResource(com.lorririx.library.R.mipmap.electricity_level4);
        } else if (item.getVoltagePercent() <= 90) {
            batteryIv.setImageResource(com.lorririx.library.R.mipmap.electricity_level5);
        } else if (item.getVoltagePercent() <= 100) {
            batteryIv.setImageResource(com.lorririx.library.R.mipmap.electricity_level6);
        }
        // Exactly one of the two name views is visible, and the delete icon follows the edit view.
        nameEt.setVisibility(isDeleteStatus ? View.VISIBLE : View.GONE);
        nameTv.setVisibility(isDeleteStatus ? View.GONE : View.VISIBLE);
        helper.setGone(R.id.delete_iv, isDeleteStatus);
        // Modes 1 to 5 each pick an icon; any other mode leaves the image already on the view.
        switch (item.getDevMode()) {
            case 1:
                devIv.setImageResource(2131624155);
                break;
            case 2:
                devIv.setImageResource(2131624157);
                break;
            case 3:
                devIv.setImageResource(2131624154);
                break;
            case 4:
                devIv.setImageResource(2131624158);
                break;
            case 5:
                devIv.setImageResource(2131624156);
                break;
        }
    }

    /**
     * 删除状态下，item摇动的动画
     *
     * @param holder   holder
     * @param isShake false:不摇动；true:左右摇
     */
    private void startRecycleViewAnimation(BaseViewHolder holder, boolean isShake) {
        // When not shaking, clears any animation already on the view and returns.
        if (!isShake) {
            holder.getConvertView().clearAnimation();
            return;
        }
        View view = holder.getConvertView();
        // An existing animation is cancelled and restarted rather than replaced, so rebinding a
        // shaking row does not stack animations.
        Animation animation = view.getAnimation();
        if (isShake) {
            if (null == animation) {
                animation = animation();
                view.startAnimation(animation);
            } else {
                animation.cancel();
                animation.start();
            }
        } else {
            if (null != animation) {
                animation.cancel();
            }
        }
    }

    private Animation animation() {
        //左右摇动
        Animation animation = new RotateAnimation(-2, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(-1);
        animation.setDuration(150);
        return animation;
    }
}
