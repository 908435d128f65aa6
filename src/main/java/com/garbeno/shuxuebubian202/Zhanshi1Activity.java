/*
 * Supplies the answer images for CeyanActivity's list by filling the inherited daan table with its
 * own entries; all other behaviour comes from Zhanshi3Activity.
 */
package com.garbeno.shuxuebubian202;

/**
 * Answer screen for CeyanActivity's 26 rows. It is Zhanshi3Activity with its own image table,
 * indexed by kebenNum and aligned with those rows, heading rows included.
 */
public class Zhanshi1Activity extends Zhanshi3Activity {
        {
                // The instance initializer runs during construction, after the superclass
                // constructor, so the table is in place before the framework calls onCreate.
                // Indexing is zero-based: kebenNum "2" selects daan[2], which is xiangjie_b3, as
                // AnswerScreensTest checks.
                daan = new int[]{R.mipmap.xiangjie_b1,
                        R.mipmap.xiangjie_b2,
                        R.mipmap.xiangjie_b3,
                        R.mipmap.xiangjie_b4,
                        R.mipmap.xiangjie_b5,
                        R.mipmap.xiangjie_b6,
                        R.mipmap.xiangjie_b7,
                        R.mipmap.xiangjie_b8,
                        R.mipmap.xiangjie_b9,
                        R.mipmap.xiangjie_b10,
                        R.mipmap.xiangjie_b11,
                        R.mipmap.xiangjie_b12,
                        R.mipmap.xiangjie_b13,
                        R.mipmap.xiangjie_b14,
                        R.mipmap.xiangjie_b15,
                        R.mipmap.xiangjie_b16,
                        R.mipmap.xiangjie_b17,
                        R.mipmap.xiangjie_b18,
                        R.mipmap.xiangjie_b19,
                        R.mipmap.xiangjie_b20,
                        R.mipmap.xiangjie_b21,
                        R.mipmap.xiangjie_b22,
                        R.mipmap.xiangjie_b23,
                        R.mipmap.xiangjie_b24,
                        R.mipmap.xiangjie_b25,
                        R.mipmap.xiangjie_b26,
                };
        }
}
