// Stand-in for ZBar's SymbolSet (native, not served): the symbols of the last scan.
package net.sourceforge.zbar;

import java.util.ArrayList;

public class SymbolSet extends ArrayList<Symbol> {
}
