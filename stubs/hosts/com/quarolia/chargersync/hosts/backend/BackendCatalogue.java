// Stands in for the reference data of the app's REST backend (https://backend.example/): the currencies,
// countries with their regions and country-specific charging parameters, grid meters and firmware packages
// that BackendStub serves and computes its answers from.
package com.quarolia.chargersync.hosts.backend;

/**
 * Holds fixed reference lists that BackendStub parses once in its constructor; no route adds to or
 * changes them, so the app sees only the currencies, countries, meters and firmware written here.
 */
final class BackendCatalogue {
    private BackendCatalogue() {}

    static final String CURRENCIES = """
        [{"id":1,"name":"Euro","symbol":"€","tag":"EUR","currencyType":1,"currencyRatio":100},
         {"id":2,"name":"Pound sterling","symbol":"£","tag":"GBP","currencyType":2,"currencyRatio":100},
         {"id":3,"name":"Swedish krona","symbol":"kr","tag":"SEK","currencyType":3,"currencyRatio":100},
         {"id":4,"name":"Danish krone","symbol":"kr.","tag":"DKK","currencyType":4,"currencyRatio":100},
         {"id":5,"name":"Norwegian krone","symbol":"kr","tag":"NOK","currencyType":5,"currencyRatio":100},
         {"id":6,"name":"Polish złoty","symbol":"zł","tag":"PLN","currencyType":6,"currencyRatio":100},
         {"id":7,"name":"Czech koruna","symbol":"Kč","tag":"CZK","currencyType":7,"currencyRatio":100},
         {"id":8,"name":"Hungarian forint","symbol":"Ft","tag":"HUF","currencyType":8,"currencyRatio":100},
         {"id":9,"name":"Swiss franc","symbol":"CHF","tag":"CHF","currencyType":9,"currencyRatio":100},
         {"id":10,"name":"US dollar","symbol":"$","tag":"USD","currencyType":10,"currencyRatio":100}]""";

    /** Parameter sets referred to by name from COUNTRIES ("params"). */
    static final String PARAMETERS = """
        {"GB":{"schedule":{"randomized_delay":600,"plan":[
           {"name":"Morning peak","start_time":"08:00","end_time":"11:00","repeat":31,"limit_amperage":true,"maximum_current":0},
           {"name":"Evening peak","start_time":"16:00","end_time":"22:00","repeat":31,"limit_amperage":true,"maximum_current":0}]}}}""";

    /** Countries; "currency" is the currencyType a new energy plan starts with, "params" names a PARAMETERS set. */
    static final String COUNTRIES = """
        [{"code":"AT","name":"Austria","latitude":47.52,"longitude":14.55,"currency":1},
         {"code":"BE","name":"Belgium","latitude":50.50,"longitude":4.47,"currency":1},
         {"code":"CH","name":"Switzerland","latitude":46.82,"longitude":8.23,"currency":9},
         {"code":"CZ","name":"Czechia","latitude":49.82,"longitude":15.47,"currency":7},
         {"code":"DE","name":"Germany","latitude":51.17,"longitude":10.45,"currency":1},
         {"code":"DK","name":"Denmark","latitude":56.26,"longitude":9.50,"currency":4},
         {"code":"ES","name":"Spain","latitude":40.46,"longitude":-3.75,"currency":1,"regions":[
           {"code":"ES-PM","name":"Mainland and Balearic Islands","latitude":40.42,"longitude":-3.70},
           {"code":"ES-CN","name":"Canary Islands","latitude":28.29,"longitude":-16.63}]},
         {"code":"FI","name":"Finland","latitude":61.92,"longitude":25.75,"currency":1},
         {"code":"FR","name":"France","latitude":46.23,"longitude":2.21,"currency":1},
         {"code":"GB","name":"United Kingdom","latitude":55.38,"longitude":-3.44,"currency":2,"params":"GB",
          "alert":{"title":"Smart charging rules","body":"Chargers in Great Britain apply off-peak default charging hours and a randomised delay."},
          "regions":[
           {"code":"GB-ENG","name":"England","latitude":52.36,"longitude":-1.17,"params":"GB"},
           {"code":"GB-SCT","name":"Scotland","latitude":56.49,"longitude":-4.20,"params":"GB"},
           {"code":"GB-WLS","name":"Wales","latitude":52.13,"longitude":-3.78,"params":"GB"},
           {"code":"GB-NIR","name":"Northern Ireland","latitude":54.79,"longitude":-6.49}]},
         {"code":"HU","name":"Hungary","latitude":47.16,"longitude":19.50,"currency":8},
         {"code":"IE","name":"Ireland","latitude":53.41,"longitude":-8.24,"currency":1},
         {"code":"IT","name":"Italy","latitude":41.87,"longitude":12.57,"currency":1},
         {"code":"NL","name":"Netherlands","latitude":52.13,"longitude":5.29,"currency":1},
         {"code":"NO","name":"Norway","latitude":60.47,"longitude":8.47,"currency":5},
         {"code":"PL","name":"Poland","latitude":51.92,"longitude":19.15,"currency":6},
         {"code":"PT","name":"Portugal","latitude":39.40,"longitude":-8.22,"currency":1},
         {"code":"SE","name":"Sweden","latitude":60.13,"longitude":18.64,"currency":3},
         {"code":"US","name":"United States","latitude":37.09,"longitude":-95.71,"currency":10}]""";

    static final String GRID_METERS = """
        [{"id":"1","manufacturer":"Gridline","series":"EV-series","model":"EV3","submodel":"EV3-012-100","solar":true,"tcp":false},
         {"id":"2","manufacturer":"Gridline","series":"EV-series","model":"EV3","submodel":"EV3-012-200","solar":true,"tcp":true},
         {"id":"3","manufacturer":"Gridline","series":"EV-series","model":"EV1","submodel":"EV1-011-100","solar":false,"tcp":false},
         {"id":"4","manufacturer":"Voltmark","series":"VM-series","model":"VM630","submodel":"VM630-MOD-V2","solar":true,"tcp":false},
         {"id":"5","manufacturer":"Voltmark","series":"VM-series","model":"VM120","submodel":"VM120-MOD","solar":false,"tcp":false},
         {"id":"6","manufacturer":"Metrix","series":"MX-series","model":"MX340","submodel":"MX340-DIN-TCP","solar":true,"tcp":true},
         {"id":"7","manufacturer":"ABB","series":"GM-series","model":"GM30","submodel":"GM30-100","solar":true,"tcp":false},
         {"id":"8","manufacturer":"ABB","series":"GM-series","model":"GM30","submodel":"GM30-200","solar":true,"tcp":true},
         {"id":"9","manufacturer":"ABB","series":"GM-series","model":"GM10","submodel":"GM10-100","solar":false,"tcp":false}]""";

    /** Firmware packages per model and hardware version. */
    static final String FIRMWARE = """
        [{"model":"WB22-3P","hardwareVersion":"V1.2","version":"1.6.3","features":"BLE encryption","bleEncryption":true},
         {"model":"WB22-3P","hardwareVersion":"V1.2","version":"1.8.2","features":"Solar charging mode","bleEncryption":true},
         {"model":"WB22-3P","hardwareVersion":"V1.2","version":"1.9.0","features":"Load balancing improvements","bleEncryption":true}]""";
}
