package app.compat.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Superclass of PredictionDream_Team. It adds nothing to AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
