// Stand-in for countrypicker's com.sahooz.library.Country: a country with its calling code, name,
// region code and flag. getAll() gives the full list (flags are the app's "frog_<region>"
// drawables, 0 where it has none); toJson()/fromJson() carry a country through an Intent.
package com.sahooz.library;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Country implements PyEntity {

    // region|calling code|English name
    private static final String[] DATA = {
            "AF|93|Afghanistan", "AL|355|Albania", "DZ|213|Algeria", "AS|1684|American Samoa",
            "AD|376|Andorra", "AO|244|Angola", "AI|1264|Anguilla", "AG|1268|Antigua and Barbuda",
            "AR|54|Argentina", "AM|374|Armenia", "AW|297|Aruba", "AU|61|Australia", "AT|43|Austria",
            "AZ|994|Azerbaijan", "BS|1242|Bahamas", "BH|973|Bahrain", "BD|880|Bangladesh",
            "BB|1246|Barbados", "BY|375|Belarus", "BE|32|Belgium", "BZ|501|Belize", "BJ|229|Benin",
            "BM|1441|Bermuda", "BT|975|Bhutan", "BO|591|Bolivia", "BA|387|Bosnia and Herzegovina",
            "BW|267|Botswana", "BR|55|Brazil", "BN|673|Brunei", "BG|359|Bulgaria",
            "BF|226|Burkina Faso", "BI|257|Burundi", "KH|855|Cambodia", "CM|237|Cameroon",
            "CA|1|Canada", "CV|238|Cape Verde", "KY|1345|Cayman Islands",
            "CF|236|Central African Republic", "TD|235|Chad", "CL|56|Chile", "CN|86|China",
            "CO|57|Colombia", "KM|269|Comoros", "CG|242|Congo", "CD|243|Congo (DRC)",
            "CK|682|Cook Islands", "CR|506|Costa Rica", "CI|225|Cote d'Ivoire", "HR|385|Croatia",
            "CU|53|Cuba", "CW|599|Curacao", "CY|357|Cyprus", "CZ|420|Czech Republic", "DK|45|Denmark",
            "DJ|253|Djibouti", "DM|1767|Dominica", "DO|1809|Dominican Republic", "EC|593|Ecuador",
            "EG|20|Egypt", "SV|503|El Salvador", "GQ|240|Equatorial Guinea", "ER|291|Eritrea",
            "EE|372|Estonia", "SZ|268|Eswatini", "ET|251|Ethiopia", "FO|298|Faroe Islands",
            "FJ|679|Fiji", "FI|358|Finland", "FR|33|France", "GF|594|French Guiana",
            "PF|689|French Polynesia", "GA|241|Gabon", "GM|220|Gambia", "GE|995|Georgia",
            "DE|49|Germany", "GH|233|Ghana", "GI|350|Gibraltar", "GR|30|Greece", "GL|299|Greenland",
            "GD|1473|Grenada", "GP|590|Guadeloupe", "GU|1671|Guam", "GT|502|Guatemala",
            "GN|224|Guinea", "GW|245|Guinea-Bissau", "GY|592|Guyana", "HT|509|Haiti",
            "HN|504|Honduras", "HK|852|Hong Kong", "HU|36|Hungary", "IS|354|Iceland", "IN|91|India",
            "ID|62|Indonesia", "IR|98|Iran", "IQ|964|Iraq", "IE|353|Ireland", "IL|972|Israel",
            "IT|39|Italy", "JM|1876|Jamaica", "JP|81|Japan", "JO|962|Jordan", "KZ|7|Kazakhstan",
            "KE|254|Kenya", "KI|686|Kiribati", "XK|383|Kosovo", "KW|965|Kuwait", "KG|996|Kyrgyzstan",
            "LA|856|Laos", "LV|371|Latvia", "LB|961|Lebanon", "LS|266|Lesotho", "LR|231|Liberia",
            "LY|218|Libya", "LI|423|Liechtenstein", "LT|370|Lithuania", "LU|352|Luxembourg",
            "MO|853|Macau", "MG|261|Madagascar", "MW|265|Malawi", "MY|60|Malaysia",
            "MV|960|Maldives", "ML|223|Mali", "MT|356|Malta", "MH|692|Marshall Islands",
            "MQ|596|Martinique", "MR|222|Mauritania", "MU|230|Mauritius", "YT|262|Mayotte",
            "MX|52|Mexico", "FM|691|Micronesia", "MD|373|Moldova", "MC|377|Monaco", "MN|976|Mongolia",
            "ME|382|Montenegro", "MS|1664|Montserrat", "MA|212|Morocco", "MZ|258|Mozambique",
            "MM|95|Myanmar", "NA|264|Namibia", "NR|674|Nauru", "NP|977|Nepal", "NL|31|Netherlands",
            "NC|687|New Caledonia", "NZ|64|New Zealand", "NI|505|Nicaragua", "NE|227|Niger",
            "NG|234|Nigeria", "KP|850|North Korea", "MK|389|North Macedonia",
            "MP|1670|Northern Mariana Islands", "NO|47|Norway", "OM|968|Oman", "PK|92|Pakistan",
            "PW|680|Palau", "PS|970|Palestine", "PA|507|Panama", "PG|675|Papua New Guinea",
            "PY|595|Paraguay", "PE|51|Peru", "PH|63|Philippines", "PL|48|Poland", "PT|351|Portugal",
            "PR|1787|Puerto Rico", "QA|974|Qatar", "RE|262|Reunion", "RO|40|Romania", "RU|7|Russia",
            "RW|250|Rwanda", "KN|1869|Saint Kitts and Nevis", "LC|1758|Saint Lucia",
            "PM|508|Saint Pierre and Miquelon", "VC|1784|Saint Vincent and the Grenadines",
            "WS|685|Samoa", "SM|378|San Marino", "ST|239|Sao Tome and Principe",
            "SA|966|Saudi Arabia", "SN|221|Senegal", "RS|381|Serbia", "SC|248|Seychelles",
            "SL|232|Sierra Leone", "SG|65|Singapore", "SX|1721|Sint Maarten", "SK|421|Slovakia",
            "SI|386|Slovenia", "SB|677|Solomon Islands", "SO|252|Somalia", "ZA|27|South Africa",
            "KR|82|South Korea", "SS|211|South Sudan", "ES|34|Spain", "LK|94|Sri Lanka",
            "SD|249|Sudan", "SR|597|Suriname", "SE|46|Sweden", "CH|41|Switzerland", "SY|963|Syria",
            "TW|886|Taiwan", "TJ|992|Tajikistan", "TZ|255|Tanzania", "TH|66|Thailand",
            "TL|670|Timor-Leste", "TG|228|Togo", "TO|676|Tonga", "TT|1868|Trinidad and Tobago",
            "TN|216|Tunisia", "TR|90|Turkey", "TM|993|Turkmenistan",
            "TC|1649|Turks and Caicos Islands", "TV|688|Tuvalu", "UG|256|Uganda", "UA|380|Ukraine",
            "AE|971|United Arab Emirates", "GB|44|United Kingdom", "US|1|United States",
            "UY|598|Uruguay", "UZ|998|Uzbekistan", "VU|678|Vanuatu", "VA|379|Vatican City",
            "VE|58|Venezuela", "VN|84|Vietnam", "VG|1284|British Virgin Islands",
            "VI|1340|U.S. Virgin Islands", "YE|967|Yemen", "ZM|260|Zambia", "ZW|263|Zimbabwe"
    };

    private static ArrayList<Country> countries;

    public int code;
    public String name;
    public String en;
    public String locale;
    public int flag;

    public Country(int code, String name, String en, String locale, int flag) {
        this.code = code;
        this.name = name;
        this.en = en;
        this.locale = locale;
        this.flag = flag;
    }

    /** All countries sorted by name; the list is built once and kept. */
    public static ArrayList<Country> getAll(Context ctx, ExceptionCallback callback) {
        // The callback is never called in this stub, because the table is built in code with no
        // file to read and nothing that can fail to load; the library's getAll hands load errors
        // to it.
        if (countries != null) {
            return countries;
        }
        countries = new ArrayList<>();
        for (String row : DATA) {
            String[] parts = row.split("\\|");
            int flag = ctx.getResources().getIdentifier("frog_" + parts[0].toLowerCase(), "drawable",
                    ctx.getPackageName());
            countries.add(new Country(Integer.parseInt(parts[1]), parts[2], parts[2], parts[0], flag));
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country o1, Country o2) {
                return o1.name.compareToIgnoreCase(o2.name);
            }
        });
        return countries;
    }

    /** Reads a country written by toJson(); null for an empty or broken text. */
    public static Country fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(json);
            return new Country(jo.optInt("code"), jo.optString("name"), jo.optString("en"),
                    jo.optString("locale"), jo.optInt("flag"));
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        return "{\"name\":\"" + name + "\", \"code\":" + code + ", \"flag\":" + flag
                + ",\"en\":\"" + en + "\",\"locale\":\"" + locale + "\"}";
    }

    @Override
    public String getPinyin() {
        return name;
    }
}
