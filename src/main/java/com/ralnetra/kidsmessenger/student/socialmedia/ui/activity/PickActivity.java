/*
 * Shows a searchable, letter-indexed country list and returns the tapped country to the caller.
 * initView reads the optional pickFlag extra and binds the views, and initData uses those views,
 * so it depends on initView having run first. initData loads every country into allCountries,
 * copies them into selectedCountries, and hands that same list to CAdapter. The search box refills
 * selectedCountries from allCountries on each edit, and the side bar scrolls to a letter's first
 * row. Tapping a row puts the country's JSON in the result under "country", sets RESULT_OK and
 * finishes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.PyAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.VH;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.sahooz.library.SideBar;
import com.sahooz.library.Country;
import com.sahooz.library.LetterHolder;
import com.sahooz.library.PyEntity;

import java.util.ArrayList;
import java.util.List;

public class PickActivity extends BaseActivity {

    private InputMethodManager  inputManager;
    private SideBar             side;
    private EditText            etSearch;
    private TextView            tvLetter;

    private RecyclerView recyclerView;

    private String pickFlag;

    /**
     * The filtered rows on display; the text watcher clears and refills this same instance before
     * passing it to the adapter.
     */
    private final ArrayList<Country> selectedCountries = new ArrayList<>();
    /**
     * The full list from Country.getAll, which is refilled only in initData and is the source for
     * every search.
     */
    private final ArrayList<Country> allCountries      = new ArrayList<>();

    /**
     * Skips the call when the window's soft input mode is already SOFT_INPUT_STATE_HIDDEN, or when
     * no view has focus, because the window token comes from the focused view. HIDE_NOT_ALWAYS
     * leaves the keyboard up if it was shown with SHOW_FORCED.
     */
    private void hideKeyboard() {

        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    private void close(View v) {
        finish();
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutAnimation(AnimationUtils.getLayoutAnimation(this));

        allCountries.clear();
        // The list is cleared before it is refilled, so calling initData again does not duplicate
        // countries.
        allCountries.addAll(Country.getAll(this, null));

        selectedCountries.clear();
        // Before any search, every country is shown.
        selectedCountries.addAll(allCountries);

        final CAdapter adapter = new CAdapter(selectedCountries);
        recyclerView.setAdapter(adapter);

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Each country is matched on its dialing code joined directly to its lower-cased
                // name. For example, code 44 with name "United Kingdom" gives "44united kingdom",
                // so the queries "44", "King" and "4u" all match. An empty query matches every
                // country, because contains("") is true.
                String query = s.toString();
                selectedCountries.clear();
                for (Country country : allCountries) {
                    String codeAndName = country.code + country.name.toLowerCase();
                    if (codeAndName.contains(query.toLowerCase())) {
                        selectedCountries.add(country);
                    }
                }
                adapter.update(selectedCountries);
            }
        });

        // Adds "#" as the last side-bar entry, since the index passed is the current size.
        side.addIndex("#", side.indexes.size());
        side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                // A letter that has no rows gives -1, and then the list is not scrolled.
                int position = adapter.getLetterPosition(letter);
                if (position != -1) {
                    // An offset of 0 puts the letter's header row at the top of the view.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onReset() {
                // Hides the large letter overlay once the finger leaves the side bar.
                tvLetter.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initView(View rootView) {
        // pickFlag is used only by onResume to decide whether to log a screen view.
        pickFlag = getIntent().getStringExtra("pickFlag");

        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        recyclerView = (RecyclerView) findViewById(R.id.rv_pick);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        side = (SideBar) findViewById(R.id.side);
        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        tvLetter = (TextView) findViewById(R.id.tv_letter);
        findViewById(R.id.img_diss).setOnClickListener(v -> close(v));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is logged only when the caller passed this exact pickFlag value.
        if("Enter_CreatAccount_TypePhone".equals(pickFlag)){
            TrackEventUtil.getInstance().trackScreensByFirebase("CountryCodeList_CreatAccount_TypePhone", this.getClass().getSimpleName());
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_pick;
    }

    /**
     * PyAdapter subclass that builds two kinds of rows: country rows held by VH, and letter
     * headers held by LetterHolder.
     */
    class CAdapter extends PyAdapter<RecyclerView.ViewHolder> {

        public CAdapter(List<? extends PyEntity> entities) {
            super(entities);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int type) {
            return new VH(getLayoutInflater().inflate(R.layout.item_country_large_padding, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int type) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, PyEntity entity, final int position) {

            VH h = (VH) holder;
            final Country c = (Country) entity;
            h.ivFlag.setImageResource(c.flag);
            h.tvName.setText(c.name);
            h.tvCode.setText("+" + c.code);

            // Stores the row's selection image as the item view's tag, so the click handler can
            // reach it from the clicked view alone.
            holder.itemView.setTag(R.id.body_tag, h.imgPickSel);

            holder.itemView.setOnClickListener(view -> selectCountry(c, view));
        }

        /**
         * Posts the selected-icon change to the image's queue, then builds the result and
         * finishes. The caller receives the country serialised by toJson under the "country" key.
         */
        private void selectCountry(Country country, View view){
            final ImageView newImgPicSel = (ImageView) view.getTag(R.id.body_tag);
            newImgPicSel.post(new Runnable() {
                @Override
                public void run() {
                    newImgPicSel.setBackgroundResource(R.mipmap.icon_pick_sel);
                }
            });

            Intent intent = new Intent();
            intent.putExtra("country", country.toJson());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder holder, PyAdapter.LetterEntity entity, int position) {
            LetterHolder h = (LetterHolder) holder;
            // Header letters are always shown in upper case.
            h.textView.setText(entity.letter.toUpperCase());
        }
    }


}
