/*
 * Shows the menu layout and opens the call screen when the startcall view is tapped, using an
 * explicit intent to the call activity.
 */
package com.ixleno.barbiecallgame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.startcall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here calls finish, so the menu stays on the back stack beneath the call
                // screen.
                startActivity(new Intent(MainActivity.this, call.class));
            }
        });
    }
}
