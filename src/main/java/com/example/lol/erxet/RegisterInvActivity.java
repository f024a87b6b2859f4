package com.example.lol.erxet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class RegisterInvActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_inv);
        // The toolbar id comes from the com.obrenia.erxet R class, while the layout uses this
        // package's R.
        Toolbar toolbar = findViewById(com.obrenia.erxet.R.id.toolbar);
        setSupportActionBar(toolbar);

    }

}
