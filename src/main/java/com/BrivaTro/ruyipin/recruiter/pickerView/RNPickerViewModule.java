/*
 * Exposes the native PickerView to React Native as a view manager named "RNPickerViewModule".
 * React creates each view through createViewInstance. The "items" prop turns an array of maps into
 * a list of their "label" strings and hands it to the view. addEventEmitters attaches a listener
 * that sends a ReactAndroidPickerEvent with the view's id and selected index once scrolling
 * finishes.
 */
package com.BrivaTro.ruyipin.recruiter.pickerView;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.ArrayList;

public class RNPickerViewModule  extends SimpleViewManager<PickerView>{

    /**
     * Holds only the most recently created view, since each createViewInstance call overwrites it.
     */
    PickerView _mPickerView = null;
    ReactApplicationContext mContext;
    private ArrayList<String> _dataSource = null;
    public RNPickerViewModule(ReactApplicationContext reactContext) {
        this.mContext = reactContext;
    }

    @Override
    public String getName() {
        return "RNPickerViewModule";
    }

    @Override
    protected PickerView createViewInstance(ThemedReactContext reactContext) {
        _mPickerView = new PickerView(reactContext);
        return _mPickerView;
    }

    @ReactProp(name = "items")
    public void setData(PickerView view, @Nullable ReadableArray items) {
        // A fresh list is built on every prop update, so a null items array leaves the picker with
        // an empty list.
        _dataSource = new ArrayList<>();
        if (items != null) {
            for(int i = 0; i < items.size(); i ++) {
                ReadableMap map = items.getMap(i);
                // Each element must be a map, and only its "label" string is kept.
                _dataSource.add(map.getString("label"));
            }
        }
        view.setDataList(_dataSource);
    }

    @Override
    protected void addEventEmitters(
            ThemedReactContext reactContext,PickerView view) {
        view.setOnScrollChangedListener(
                new PickerEventEmitter(
                        view, reactContext.getNativeModule(UIManagerModule.class).getEventDispatcher()));
    }

    private static class PickerEventEmitter implements PickerView.OnScrollChangedListener {
        private final PickerView mReactPicker;
        private final EventDispatcher mEventDispatcher;

        public PickerEventEmitter(PickerView reactPicker, EventDispatcher eventDispatcher) {
            mReactPicker = reactPicker;
            mEventDispatcher = eventDispatcher;
        }

        /**
         * Intermediate scroll positions send no event to JavaScript.
         */
        @Override
        public void onScrollChanged(int curIndex) {
        }

        @Override
        public void onScrollFinished(PickerView view,int curIndex) {
            // The view's id lets the dispatcher route the event to the matching component.
            mEventDispatcher.dispatchEvent(new ReactAndroidPickerEvent(mReactPicker.getId(), curIndex));
        }
    }
}
