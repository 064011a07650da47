#!/bin/sh
# Makes the word assets, words/<lang>/<0,1000,...,9000>.txt with 1000 words a file, into $1
# from Debian's dictionary packages (npm's dictionary-mk for mk); fails below 10000 words.
set -e
out=$1/words
[ -d "$out" ] && exit 0
tmp=$out.part
rm -rf "$tmp" && mkdir -p "$tmp"
(cd "$tmp" && npm pack -q dictionary-mk >/dev/null && tar xzf dictionary-mk-*.tgz)
h=/usr/share/hunspell
while read -r lang file enc; do
	mkdir "$tmp/$lang"
	iconv -f "$enc" -t UTF-8 "$file" | sed 's|[/\t ].*||; s/ĳ/ij/g' \
		| LC_ALL=C.UTF-8 grep -P '^[\p{Ll}\p{Lo}]{4,10}$' | LC_ALL=C.UTF-8 sort -u > "$tmp/all"
	n=$(wc -l < "$tmp/all")
	[ "$n" -ge 10000 ] || { echo "$lang: only $n words" >&2; exit 1; }
	awk -v n="$n" -v dir="$tmp/$lang" 'NR == int(j * n / 10000) + 1 && j < 10000 {
		print > (dir "/" int(j / 1000) * 1000 ".txt"); j++ }' "$tmp/all"
done <<LIST
bg $h/bg_BG.dic UTF-8
br $h/pt_BR.dic UTF-8
cs $h/cs_CZ.dic UTF-8
da $h/da_DK.dic UTF-8
de $h/de_DE.dic UTF-8
el $h/el_GR.dic ISO-8859-7
en $h/en_US.dic UTF-8
es $h/es_ES.dic UTF-8
et $h/et_EE.dic ISO-8859-15
fr $h/fr.dic UTF-8
he $h/he_IL.dic UTF-8
hr $h/hr_HR.dic UTF-8
id $h/id_ID.dic ISO-8859-1
is $h/is_IS.dic UTF-8
it $h/it_IT.dic UTF-8
lt $h/lt_LT.dic ISO-8859-13
lv $h/lv_LV.dic UTF-8
hu $h/hu_HU.dic UTF-8
nl $h/nl.dic UTF-8
no $h/nb_NO.dic ISO-8859-1
pl $h/pl_PL.dic ISO-8859-2
pt $h/pt_PT.dic UTF-8
ro $h/ro_RO.dic UTF-8
ru $h/ru_RU.dic UTF-8
sk $h/sk_SK.dic UTF-8
sl $h/sl_SI.dic ISO-8859-2
sq $h/sq_AL.dic ISO-8859-1
sv $h/sv_SE.dic UTF-8
tr $h/tr_TR.dic UTF-8
fi /usr/share/dictd/freedict-fin-eng.index UTF-8
mk $tmp/package/index.dic UTF-8
LIST
rm -rf "$tmp/all" "$tmp/package" "$tmp"/dictionary-mk-*.tgz
mv "$tmp" "$out"
