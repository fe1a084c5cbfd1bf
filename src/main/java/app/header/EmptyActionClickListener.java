/*
 * Click listener whose every kind does nothing on click; it only holds the owning HeaderMenuHolder
 * and the kind it was created with.
 */
package app.header;

import android.view.View;

public final class EmptyActionClickListener implements View.OnClickListener {

    public final int kind;
    public final HeaderMenuHolder owner;

    public EmptyActionClickListener(HeaderMenuHolder owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {

        // None of these actions has any click behaviour.
        switch (kind){
            case 0 ->{
            }
            case 1 ->{
            }
            case 2 ->{
            }
            case 3 ->{
            }
            default -> {
            }
        }
    }
}
