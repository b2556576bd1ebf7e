// Stand-in for AppCompat's AppCompatActivity (a second copy of e.q_2).
package compat;

public class CompatActivity extends e.q_2 {
}
