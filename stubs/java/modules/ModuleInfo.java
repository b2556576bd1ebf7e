// Stand-in for a feature module's descriptor (its name).
package modules;

public final class ModuleInfo {
    private final String moduleName;

    public ModuleInfo(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }
}
