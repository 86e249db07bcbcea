/*
 * A React Native event that carries a selected position for one view. It is named "topSelect" and,
 * when dispatched, delivers a map whose single "position" entry holds that index.
 */
package com.BrivaTro.ruyipin.recruiter.pickerView;

import android.os.SystemClock;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ReactAndroidPickerEvent extends Event<ReactAndroidPickerEvent> {

    private final int mPosition;

    public ReactAndroidPickerEvent(int viewId, int position) {
        // Stamped with uptime milliseconds, the clock the event base class takes.
        super(viewId, SystemClock.uptimeMillis());
        mPosition = position;
    }

    @Override
    public String getEventName() {
        return "topSelect";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap data = Arguments.createMap();
        data.putInt("position", mPosition);
        // getViewTag returns the viewId passed to the constructor.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), data);
    }
}
