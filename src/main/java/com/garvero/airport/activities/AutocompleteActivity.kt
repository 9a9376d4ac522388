/*
 * Reads the cities resource once into rows of comma-split columns. The current matches are kept in
 * shown, which backs both the list adapter and the click handler, so a tapped position always
 * indexes the same row the list displays. keys names the first seven columns in order, and the
 * result carries each one under its key, latitude and longitude still as text.
 */
package com.garvero.airport.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.garvero.airport.R
import com.garvero.airport.common.City
import com.garvero.airport.databinding.ActivityAutocompleteBinding

/**
 * Picks a city from the list that ships in res/raw/cities.csv. Typing filters it by name, ignoring case;
 * a picked row finishes with RESULT_OK and the city's fields as string extras.
 */
class AutocompleteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAutocompleteBinding
    private lateinit var cities: List<List<String>>
    /**
     * Rows now in the list, in adapter order, so it must be replaced together with the adapter, as
     * show does.
     */
    private var shown = listOf<List<String>>()
    private val keys = listOf("cityid", "city", "state", "country", "countrycode", "latitude", "longitude")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutocompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read whole on the main thread in onCreate; each line becomes one row.
        cities = resources.openRawResource(R.raw.cities).bufferedReader().readLines().map { it.split(",") }
        // Every string contains the empty string, so the list starts with every row.
        show("")
        binding.autocompleteSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = show(s.toString())
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.autocompleteList.setOnItemClickListener { _, _, position, _ ->
            val result = Intent()
            // i walks keys and the row's columns together, so column 0 leaves as cityid and column
            // 6 as longitude.
            keys.forEachIndexed { i, key -> result.putExtra(key, shown[position][i]) }
            setResult(RESULT_OK, result)
            finish()
        }
    }

    private fun show(query: String) {
        // Matches anywhere in column 1, so the query "ON" keeps a row whose city is London.
        shown = cities.filter { it[1].contains(query, ignoreCase = true) }
        // A throwaway City lets the list reuse cityTitle, so a row with no state shows as city and
        // country.
        val titles = shown.map { City(it[0]).apply { city = it[1]; state = it[2]; country = it[3] }.cityTitle() }
        binding.autocompleteList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, titles)
    }
}
