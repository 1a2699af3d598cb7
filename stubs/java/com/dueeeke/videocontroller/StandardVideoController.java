/* Stand-in for DKPlayer's StandardVideoController (com.dueeeke.videocontroller): the control
 * layer a VideoView is given. A renderer's controls are not drawn here; it is a plain view the
 * player holds. */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.widget.FrameLayout;

public class StandardVideoController extends FrameLayout {

    public StandardVideoController(Context context) {
        super(context);
    }
}
