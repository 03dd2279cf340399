/*
 * Displays the chapter title from the selected-item extra, builds that chapter's PDF address from
 * the pdf_url resource and, when Read Online is tapped, sends it to ReadOnline in the PDF extra.
 */
package com.lorviria.biology910;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class List_detail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);

        String selectedItem = getIntent().getStringExtra("selected-item");
        TextView title = (TextView) findViewById(R.id.chapterTitle);
        title.setText(selectedItem);

        // The number is the text between "- " and the first ":", so "অধ্যায় - ৩: \nকোষ বিভাজন"
        // gives "৩", which parseInt reads as 3; a title without ":" makes substring throw.
        String number = selectedItem.substring(selectedItem.indexOf("- ") + 2, selectedItem.indexOf(":"));
        final String pdfUrl = getString(R.string.pdf_url, Integer.parseInt(number));

        Button readOnline = (Button) findViewById(R.id.readOnline);
        readOnline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(List_detail.this, ReadOnline.class);
                intent.putExtra("PDF", pdfUrl);
                startActivity(intent);
            }
        });
    }
}
