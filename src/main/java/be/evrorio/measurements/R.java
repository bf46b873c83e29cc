package be.evrorio.measurements;

public final class R {

    private R() {}
}
