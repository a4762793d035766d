/*
 * Holds a fixed table of web catalogs in which each row pairs a display label at index 0 with its
 * page address at index 1; the fragment defines nothing else.
 */
package com.dorvono.avdmotors.view.fragments;

import android.support.v4.app.Fragment;

public class WebViewFragment extends Fragment {

    public static final String[][] catalogs = new String[][] {
        { "Каталог OEM", "https://www.parts-shop.example/catalog/original/" },
        { "Каталог ТО", "https://www.parts-shop.example/catalogs/to/" },
        { "Авто товары", "https://www.parts-shop.example/catalogs/auto/" },
        { "Мото товары", "https://www.parts-shop.example/catalogs/moto/" },
        { "Стекла", "https://www.parts-shop.example/catalogs/auto/category/384/" },
        { "CWORKS", "https://www.parts-shop.example/catalogs/auto/category/799/?brand=CWORKS" }
    };

}
