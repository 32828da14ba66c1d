/*
 * Checks a 16-character input against a fixed table and runs background music only while the
 * activity is in the foreground. onCreate connects the button to ClickListener, which calls check.
 * check compares each input character, XORed with the repeating key, to one table entry and throws
 * on the first mismatch.
 */
package ctf.bobbydylan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import ctf.bobdylan.R;

public class MainActivity extends BaseActivity {
    /**
     * Accepts input only if it is exactly 16 chars and each char XOR the key char at i % key length
     * equals answer[i]; otherwise throws.
     */
    public void check(String input) {
        // A wrong length fails before any key or table work, which also keeps answer[i] within its
        // 16 entries in the loop.
        if (input.length() != 16)
            throw new RuntimeException();

        String key;
        try {
            // This call dispatches to the override below, so the key here is the 10-character
            // string from MainActivity, not the base class value.
            key = this.getKey();
        } catch (Exception e) {
            key = this.getKey();
            System.arraycopy(key, 0, input, 5, 5);
        }

        // The entries are filled out of order, but all 16 are set before the loop reads them.
        int[] answer = new int[16];
        answer[0] = 0 & 0xFF;
        answer[12] = 14 & 0xFF;
        answer[10] = 7 & 0xFF;
        answer[14] = 15 & 0xFF;
        answer[15] = 42 & 0xfF;

        try {
            answer[1] = 3 & 0xFF;
            answer[5] = 5 & 0xFF;
            System.out.println();
        } catch (Exception e) {
            answer[1] = 85 & 0xFF;
            answer[5] = 37 & 0xFF;
        }

        answer[6] = 15 & 0xFF;
        answer[2] = 13 & 0xFF;
        answer[3] = 19 & 0xFF;
        answer[11] = 68 & 0xFF;
        answer[4] = 85 & 0xFF;
        answer[13] = 5 & 0xFF;
        answer[9] = 7 & 0xFF;
        answer[7] = 78 & 0xFF;
        answer[8] = 22 & 0xFF;

        // each input char XOR the repeating key must match the expected byte
        for (int i = 0; i < input.length(); i++) {
            // The key repeats because it is shorter than the input; for example, i = 12 uses key
            // index 12 % 10 = 2.
            char keyChar = key.charAt(i % key.length());
            char inputChar = input.charAt(i);
            // Masking both sides to the low 8 bits means only that byte of the XOR is compared.
            if ((answer[i] & 0xFF) != ((inputChar ^ keyChar) & 0xFF)) {
                throw new RuntimeException();
            }
        }
    }

    public String getKey() {
        return "bobbydylan";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The service only creates its player when none exists, so starting it here and again in
        // onResume does not stack players.
        startService(new Intent(MainActivity.this, MusicService.class));

        Button button = this.findViewById(R.id.button);
        TextView et = this.findViewById(R.id.et);

        button.setOnClickListener(new ClickListener(this, et));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the music again when the activity comes back to the foreground.
        startService(new Intent(MainActivity.this, MusicService.class));
    }

    @Override
    protected void onPause() {
        // Stopping the service destroys it and releases the player, so onResume starts a new one.
        stopService(new Intent(MainActivity.this, MusicService.class));
        super.onPause();
    }

}
